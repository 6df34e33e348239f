/*
 * Each get returns a new LibraryFragmentFactory built from the main activity subcomponent's app
 * component and its self reference.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderOfLibraryFragmentFactory implements Provider<Object> {

  public final MainActivityComponent subcomponent;

  public ProviderOfLibraryFragmentFactory(MainActivityComponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public Object get() {
    return new LibraryFragmentFactory(subcomponent.appComponent, subcomponent.self);
  }
}
