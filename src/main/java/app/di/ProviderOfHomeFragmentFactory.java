/*
 * Each get returns a new HomeFragmentFactory built from the main activity subcomponent's app
 * component and its self reference.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderOfHomeFragmentFactory implements Provider<Object> {

  public final MainActivityComponent subcomponent;

  public ProviderOfHomeFragmentFactory(MainActivityComponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new HomeFragmentFactory(subcomponent.appComponent, subcomponent.self);
  }
}
