package app.di;

import com.lorribex.khmermusicpro.ui.main.more.MoreFragment;
import more.MoreFragmentInjector;

import java.util.Objects;

/**
 * Builds the MoreFragment injector, which takes nothing from either stored component.
 */
public final class MoreFragmentFactory implements tc.a_2.a_3 {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public MoreFragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final tc.a_2 a(Object input) {
    // Null or non-MoreFragment input throws before any injector is made.
    Objects.requireNonNull((MoreFragment) input);
    return new MoreFragmentInjector();
  }
}
