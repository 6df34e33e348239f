package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.search.SearchSongActivity;

public final class SearchSongActivityInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public SearchSongActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    SearchSongActivity param = (SearchSongActivity) instance;
    injectSearchSongActivity(param);
  }

  /**
   * injector gets a new ten-entry activity injector map on every injection; viewModelFactory comes from
   * the shared singleton.
   */
  private SearchSongActivity injectSearchSongActivity(
      SearchSongActivity instance) {
    instance.injector = appComponent.dispatchingAndroidInjectorOfObject();
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
