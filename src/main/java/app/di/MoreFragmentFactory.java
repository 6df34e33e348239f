/*
 * Supplies the MoreFragment injector: create checks its input and returns a new
 * MoreFragmentInjector built with no arguments, so neither stored component reaches it.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.more.MoreFragment;
import more.MoreFragmentInjector;

import java.util.Objects;

public final class MoreFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public MoreFragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // Other types fail the cast and null fails requireNonNull; the fragment isn't kept.
    Objects.requireNonNull((MoreFragment) input);
    return new MoreFragmentInjector();
  }
}
