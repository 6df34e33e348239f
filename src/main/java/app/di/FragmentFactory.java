package app.di;

import app.ui.dynamic.DynamicFragment;

import java.util.Objects;

/**
 * Maps DynamicFragment to ChartFragmentInjector; only appComponent is passed on.
 */
public final class FragmentFactory implements tc.a_2.a_3 {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public FragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final tc.a_2 a(Object input) {
    // Null or other types throw here before an injector is made.
    Objects.requireNonNull((DynamicFragment) input);
    return new ChartFragmentInjector(appComponent);
  }
}
