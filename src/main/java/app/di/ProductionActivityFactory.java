/*
 * Returns a new ProductionActivityInjector over appComponent for each ProductionActivity; that
 * injector fills the activity's injector and viewModelFactory.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.production.ProductionActivity;

import java.util.Objects;

public final class ProductionActivityFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public ProductionActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // The cast and requireNonNull reject other types and null.
    Objects.requireNonNull((ProductionActivity) input);
    return new ProductionActivityInjector(appComponent);
  }
}
