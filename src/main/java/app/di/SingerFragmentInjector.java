package app.di;

import com.lorribex.khmermusicpro.ui.main.singer.SingerFragment;

/**
 * SingerFragment gets only the shared view model factory.
 */
public final class SingerFragmentInjector implements tc.a_2 {
  public final AppComponent appComponent;

  public SingerFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void a(Object instance) {
    // Any other type throws ClassCastException.
    SingerFragment param = (SingerFragment) instance;
    injectPlayerFragment(param);
  }

  private SingerFragment injectPlayerFragment(
      SingerFragment instance) {
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
