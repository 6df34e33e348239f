package app.di;

import singer.SingerFragment2;

/**
 * SingerFragment2 gets only the shared view model factory.
 */
public final class ProductionFragmentInjector implements tc.a_2 {
  public final AppComponent appComponent;

  public ProductionFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void a(Object instance) {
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
