/*
 * Returns a new SearchSongActivityInjector over appComponent for each SearchSongActivity, which
 * fills the activity's injector map and view model factory.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.search.SearchSongActivity;

import java.util.Objects;

public final class SearchSongActivityFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public SearchSongActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // Rejects null and any other type before the injector is created.
    Objects.requireNonNull((SearchSongActivity) input);
    return new SearchSongActivityInjector(appComponent);
  }
}
