package app.di;

import dagger.android.AndroidInjector;

import app.ui.dynamic.DynamicFragment;

/**
 * DynamicFragment gets only the shared view model factory.
 */
public final class ChartFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public ChartFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // Any other type throws ClassCastException here.
    DynamicFragment param = (DynamicFragment) instance;
    injectPlayerFragment(param);
  }

  private DynamicFragment injectPlayerFragment(
      DynamicFragment instance) {
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
