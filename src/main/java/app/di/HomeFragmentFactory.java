package app.di;

import com.lorribex.khmermusicpro.ui.main.home.HomeFragment;

import java.util.Objects;

/**
 * Creates a HomeFragmentInjector using only appComponent.
 */
public final class HomeFragmentFactory implements tc.a_2.a_3 {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public HomeFragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final tc.a_2 a(Object input) {
    // Null or other types throw before an injector is made.
    Objects.requireNonNull((HomeFragment) input);
    return new HomeFragmentInjector(appComponent);
  }
}
