/*
 * Sets a HomeFragment's viewModelFactory to the memoized AppComponent factory; inject casts its
 * argument, so other types throw ClassCastException.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.home.HomeFragment;

public final class HomeFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public HomeFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    HomeFragment param = (HomeFragment) instance;
    injectHomeFragment(param);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Every HomeFragment gets the same instance, since singleton is DoubleCheck-wrapped.
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
