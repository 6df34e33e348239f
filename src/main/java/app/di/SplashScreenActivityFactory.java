package app.di;

import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity;

import java.util.Objects;

/**
 * Creates a SplashScreenMembersInjector bound to the root graph.
 */
public final class SplashScreenActivityFactory implements tc.a_2.a_3 {
  public final AppComponent appComponent;

  public SplashScreenActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final tc.a_2 a(Object input) {
    // Fails on null or any other type.
    Objects.requireNonNull((SplashScreenActivity) input);
    return new SplashScreenMembersInjector(appComponent);
  }
}
