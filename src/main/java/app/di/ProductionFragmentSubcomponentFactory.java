/*
 * Supplies the ProductionFragment injector: create checks its input and returns a new
 * ProductionFragmentInjector, which sets only the fragment's view model factory from the
 * AppComponent singleton.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.production.ProductionFragment;

import java.util.Objects;

/**
 * Keyed to ProductionFragment and returns ProductionFragmentInjector. mainComponent is stored but
 * not passed on.
 */
public final class ProductionFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public ProductionFragmentSubcomponentFactory(AppComponent appComponent,
      MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // Other types fail the cast and null fails requireNonNull, so only a real ProductionFragment
    // yields an injector.
    Objects.requireNonNull((ProductionFragment) input);
    return new ProductionFragmentInjector(appComponent);
  }
}
