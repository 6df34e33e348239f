package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.album.LatestAlbumActivity;

public final class LatestAlbumActivityInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public LatestAlbumActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    LatestAlbumActivity param = (LatestAlbumActivity) instance;
    injectLatestAlbumActivity(param);
  }

  /**
   * injector gets a new ten-entry activity injector map on every injection; viewModelFactory comes from
   * the shared singleton.
   */
  private LatestAlbumActivity injectLatestAlbumActivity(
      LatestAlbumActivity instance) {
    instance.injector = appComponent.dispatchingAndroidInjectorOfObject();
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
