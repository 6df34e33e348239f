package app.di;

import com.lorribex.khmermusicpro.ui.main.production.ProductionActivity;

import java.util.Objects;

/**
 * Creates a ProductionActivityInjector bound to the root graph.
 */
public final class ProductionActivityFactory implements tc.a_2.a_3 {
  public final AppComponent appComponent;

  public ProductionActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final tc.a_2 a(Object input) {
    // Fails on null or any other type.
    Objects.requireNonNull((ProductionActivity) input);
    return new ProductionActivityInjector(appComponent);
  }
}
