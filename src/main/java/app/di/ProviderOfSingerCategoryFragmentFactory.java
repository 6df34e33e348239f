/*
 * Each get returns a new SingerCategoryFragmentFactory built from the main activity subcomponent's
 * app component and its self reference.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderOfSingerCategoryFragmentFactory implements Provider<Object> {

  public final MainActivityComponent subcomponent;

  public ProviderOfSingerCategoryFragmentFactory(MainActivityComponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new SingerCategoryFragmentFactory(subcomponent.appComponent, subcomponent.self);
  }
}
