package app.di;

import dagger.android.AndroidInjector;

import app.ui.dynamic.DynamicFragment;

import java.util.Objects;

/**
 * Maps DynamicFragment to ChartFragmentInjector; only appComponent is passed on.
 */
public final class FragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public FragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // Null or other types throw here before an injector is made.
    Objects.requireNonNull((DynamicFragment) input);
    return new ChartFragmentInjector(appComponent);
  }
}
