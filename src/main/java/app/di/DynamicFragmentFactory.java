/*
 * Builds a DynamicFragment injector on request: create checks its input and returns a new
 * DynamicFragmentInjector, which fills in the fragment's view model factory.
 */
package app.di;

import dagger.android.AndroidInjector;

import app.ui.dynamic.DynamicFragment;

import java.util.Objects;

/**
 * Maps DynamicFragment to DynamicFragmentInjector; only appComponent is passed on.
 */
public final class DynamicFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public DynamicFragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // Only a non-null DynamicFragment gets through: other types fail the cast and null fails
    // requireNonNull. The input is not stored.
    Objects.requireNonNull((DynamicFragment) input);
    return new DynamicFragmentInjector(appComponent);
  }
}
