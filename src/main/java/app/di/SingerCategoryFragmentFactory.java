/*
 * Each create call builds a fresh injector over the same application component, whatever fragment
 * instance it is given.
 */
package app.di;

import dagger.android.AndroidInjector;

import singer.SingerCategoryFragment;

import java.util.Objects;

/**
 * Keyed to SingerCategoryFragment. It returns SingerCategoryFragmentInjector, passing only appComponent.
 */
public final class SingerCategoryFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public SingerCategoryFragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // The cast makes an input that is not a SingerCategoryFragment fail with ClassCastException,
    // and requireNonNull makes a null input throw, both before any injector is built.
    Objects.requireNonNull((SingerCategoryFragment) input);
    return new SingerCategoryFragmentInjector(appComponent);
  }
}
