package app.di;

import dagger.android.AndroidInjector;

import singer.SingerFragment2;

/**
 * SingerFragment2 gets only the shared view model factory.
 */
public final class ProductionFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public ProductionFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // Any other type throws ClassCastException.
    SingerFragment2 param = (SingerFragment2) instance;
    injectPlayerFragment(param);
  }

  private SingerFragment2 injectPlayerFragment(
      SingerFragment2 instance) {
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
