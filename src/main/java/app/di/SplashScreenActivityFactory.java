/*
 * Returns a new SplashScreenMembersInjector built on appComponent for each SplashScreenActivity
 * passed to create.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity;

import java.util.Objects;

public final class SplashScreenActivityFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public SplashScreenActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // Null and other types are rejected before the injector is made.
    Objects.requireNonNull((SplashScreenActivity) input);
    return new SplashScreenMembersInjector(appComponent);
  }
}
