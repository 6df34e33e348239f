/*
 * Creates the SingerFragment injector: create checks its input and returns a new
 * SingerFragmentInjector over appComponent. mainComponent is stored but not used.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.singer.SingerFragment;

import java.util.Objects;

public final class SingerFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent mainComponent;

  public SingerFragmentFactory(AppComponent appComponent, MainActivityComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // The cast fails for other types and requireNonNull for null; the fragment isn't kept.
    Objects.requireNonNull((SingerFragment) input);
    return new SingerFragmentInjector(appComponent);
  }
}
