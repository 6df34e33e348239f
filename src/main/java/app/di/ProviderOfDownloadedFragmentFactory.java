/*
 * Each get returns a new DownloadedFragmentFactory built from the main activity subcomponent's app
 * component and its self reference.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderOfDownloadedFragmentFactory implements Provider<Object> {

  public final MainActivityComponent subcomponent;

  public ProviderOfDownloadedFragmentFactory(MainActivityComponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new DownloadedFragmentFactory(subcomponent.appComponent, subcomponent.self);
  }
}
