/*
 * Returns a new LatestAlbumActivityInjector over appComponent for each LatestAlbumActivity; that
 * injector sets both the activity's injector map and its view model factory.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.album.LatestAlbumActivity;

import java.util.Objects;

public final class LatestAlbumActivityFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public LatestAlbumActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // Rejects null and any other type before the injector is created.
    Objects.requireNonNull((LatestAlbumActivity) input);
    return new LatestAlbumActivityInjector(appComponent);
  }
}
