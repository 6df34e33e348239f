/*
 * Each get returns a new SingerFragmentFactory built from the main activity subcomponent's app
 * component and its self reference.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderOfSingerFragmentFactory implements Provider<Object> {

  public final MainActivityComponent subcomponent;

  public ProviderOfSingerFragmentFactory(MainActivityComponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new SingerFragmentFactory(subcomponent.appComponent, subcomponent.self);
  }
}
