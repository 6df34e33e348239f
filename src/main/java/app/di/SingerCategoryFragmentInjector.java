/*
 * SingerCategoryFragmentFactory makes one of these per fragment. inject casts its argument and
 * writes viewModelFactory from appComponent.singleton, as DownloadedFragmentInjector and
 * DynamicFragmentInjector do.
 */
package app.di;

import dagger.android.AndroidInjector;

import singer.SingerCategoryFragment;

/**
 * SingerCategoryFragment gets only the shared view model factory.
 */
public final class SingerCategoryFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public SingerCategoryFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // Any other type throws ClassCastException.
    SingerCategoryFragment param = (SingerCategoryFragment) instance;
    injectSingerCategoryFragment(param);
  }

  private SingerCategoryFragment injectSingerCategoryFragment(
      SingerCategoryFragment instance) {
    instance.viewModelFactory = appComponent.singleton.get();
    // inject ignores this return value; the fragment is changed in place.
    return instance;
  }
}
