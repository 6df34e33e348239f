/*
 * Dagger's Android dispatch calls create with the fragment to inject. The returned
 * DownloadedFragmentInjector then fills that fragment's fields.
 */
package app.di;

import dagger.android.AndroidInjector;

import app.download2.DownloadedFragment;

import java.util.Objects;

/**
 * Makes the DownloadedFragment injector from appComponent only; null or other types throw first.
 */
public final class DownloadedFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public DownloadedFragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // The cast throws ClassCastException for a wrong type; requireNonNull throws
    // NullPointerException for null.
    Objects.requireNonNull((DownloadedFragment) input);
    return new DownloadedFragmentInjector(appComponent);
  }
}
