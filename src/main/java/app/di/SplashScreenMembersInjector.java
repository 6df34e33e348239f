/*
 * Fills the splash activity's dispatching injector and its view-model factory from the app
 * component, the factory coming through the component's singleton provider.
 */
package app.di;

import com.lorribex.khmermusicpro.ui.main.splash.SplashScreenActivity;

import dagger.android.AndroidInjector;

public final class SplashScreenMembersInjector implements AndroidInjector {

  public final AppComponent component;

  public SplashScreenMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    SplashScreenActivity splashScreenActivity = (SplashScreenActivity) instance;
    splashScreenActivity.injector = component.dispatchingAndroidInjectorOfObject();
    // This is the same provider the singer song-list injector uses, so both activities receive
    // whatever that provider returns.
    splashScreenActivity.viewModelFactory = component.singleton.get();
  }
}
