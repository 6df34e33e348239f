/*
 * Fills the two injected fields of a ProductionActivity from appComponent whenever inject is
 * called.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.production.ProductionActivity;

public final class ProductionActivityInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public ProductionActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // Only a ProductionActivity passes the cast; anything else throws ClassCastException.
    ProductionActivity param = (ProductionActivity) instance;
    injectProductionActivity(param);
  }

  /**
   * injector gets a new ten-entry activity injector map each time; viewModelFactory comes from the shared
   * singleton.
   */
  private ProductionActivity injectProductionActivity(
      ProductionActivity instance) {
    // The map reads appComponent's activity factory fields at this moment, so the component must
    // be fully constructed first.
    instance.injector = appComponent.dispatchingAndroidInjectorOfObject();
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
