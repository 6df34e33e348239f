/*
 * Supplies the injector for LibraryFragment. Unlike the home and singer fragment factories, it
 * builds its injector with no arguments, so no AppComponent binding reaches the fragment through
 * this path.
 */
package app.di;

import dagger.android.AndroidInjector;

import bindings.LibraryFragmentInjector;
import com.lorribex.khmermusicpro.ui.main.library.LibraryFragment;

import java.util.Objects;

/**
 * Returns a LibraryFragmentInjector as the LibraryFragment injector. Neither stored component is used.
 */
public final class LibraryFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public LibraryFragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // The cast and requireNonNull reject other types and null; the checked fragment is then
    // dropped.
    Objects.requireNonNull((LibraryFragment) input);
    return new LibraryFragmentInjector();
  }
}
