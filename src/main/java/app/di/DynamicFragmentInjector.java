/*
 * Sets a DynamicFragment's viewModelFactory from the AppComponent's memoized singleton. inject
 * accepts only DynamicFragment and throws ClassCastException otherwise.
 */
package app.di;

import dagger.android.AndroidInjector;

import app.ui.dynamic.DynamicFragment;

public final class DynamicFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public DynamicFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    DynamicFragment param = (DynamicFragment) instance;
    injectDynamicFragment(param);
  }

  private DynamicFragment injectDynamicFragment(
      DynamicFragment instance) {
    // Relies on singleton having been set, which the AppComponent constructor does.
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
