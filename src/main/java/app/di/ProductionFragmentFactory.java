package app.di;

import dagger.android.AndroidInjector;

import singer.SingerFragment2;

import java.util.Objects;

/**
 * Keyed to SingerFragment2. It returns ProductionFragmentInjector, passing only appComponent.
 */
public final class ProductionFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public ProductionFragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // Null or other types throw before an injector is made.
    Objects.requireNonNull((SingerFragment2) input);
    return new ProductionFragmentInjector(appComponent);
  }
}
