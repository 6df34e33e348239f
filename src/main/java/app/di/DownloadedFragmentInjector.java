/*
 * DownloadedFragmentFactory makes one of these per fragment. inject writes the fragment's
 * viewModelFactory from appComponent.singleton.
 */
package app.di;

import dagger.android.AndroidInjector;

import app.download2.DownloadedFragment;

/**
 * DownloadedFragment gets only the shared view model factory.
 */
public final class DownloadedFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public DownloadedFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // Any other type throws ClassCastException here.
    DownloadedFragment param = (DownloadedFragment) instance;
    injectDownloadedFragment(param);
  }

  private DownloadedFragment injectDownloadedFragment(
      DownloadedFragment instance) {
    // singleton.get() is called on each injection, so whether fragments share one factory depends
    // on that provider.
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
