package app.di;

import com.lorribex.khmermusicpro.ui.main.album.LatestAlbumActivity;

import java.util.Objects;

/**
 * Creates a LatestAlbumActivityInjector bound to the root graph.
 */
public final class LatestAlbumActivityFactory implements tc.a_2.a_3 {
  public final AppComponent appComponent;

  public LatestAlbumActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final tc.a_2 a(Object input) {
    // Fails on null or any other type.
    Objects.requireNonNull((LatestAlbumActivity) input);
    return new LatestAlbumActivityInjector(appComponent);
  }
}
