/*
 * Creates the HomeFragment injector: create checks its input and returns a new
 * HomeFragmentInjector built on appComponent. mainComponent is kept but not used.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.home.HomeFragment;

import java.util.Objects;

public final class HomeFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public HomeFragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // The cast fails with ClassCastException for any other type and requireNonNull rejects null;
    // the fragment itself isn't kept.
    Objects.requireNonNull((HomeFragment) input);
    return new HomeFragmentInjector(appComponent);
  }
}
