/*
 * Sets a SingerFragment's viewModelFactory to the memoized AppComponent factory, and does nothing
 * else.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.singer.SingerFragment;

public final class SingerFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public SingerFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // inject takes Object, so any type other than SingerFragment throws ClassCastException.
    SingerFragment param = (SingerFragment) instance;
    injectSingerFragment(param);
  }

  private SingerFragment injectSingerFragment(
      SingerFragment instance) {
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
