/*
 * Sets a ProductionFragment's viewModelFactory from the AppComponent singleton, the only field
 * this injector fills.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.production.ProductionFragment;

public final class ProductionFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public ProductionFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // Any type other than ProductionFragment throws ClassCastException here.
    ProductionFragment param = (ProductionFragment) instance;
    injectProductionFragment(param);
  }

  private ProductionFragment injectProductionFragment(
      ProductionFragment instance) {
    // Every fragment gets the one memoized factory instance.
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
