package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity;

public final class ListAlbumByProductionActivityInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public ListAlbumByProductionActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ListAlbumByProductionActivity param = (ListAlbumByProductionActivity) instance;
    injectListAlbumByProductionActivity(param);
  }

  /**
   * injector gets a new map of the ten activity bindings each time, and viewModelFactory gets the shared
   * singleton. Both come from appComponent.
   */
  private ListAlbumByProductionActivity injectListAlbumByProductionActivity(
      ListAlbumByProductionActivity instance) {
    instance.injector = appComponent.dispatchingAndroidInjectorOfObject();
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
