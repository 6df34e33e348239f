/*
 * Fills a singer song-list activity's fields: the dispatching injector and, unlike the playlist
 * injectors, a view-model factory.
 */
package app.di;

import com.lorribex.khmermusicpro.ui.main.singer.ListSongBySingerActivity;

import dagger.android.AndroidInjector;

public final class ListSongBySingerMembersInjector implements AndroidInjector {

  public final AppComponent component;

  public ListSongBySingerMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    ListSongBySingerActivity listSongBySingerActivity = (ListSongBySingerActivity) instance;
    // The dispatching injector is set before the view-model factory, and both come from the same
    // app component.
    listSongBySingerActivity.injector = component.dispatchingAndroidInjectorOfObject();
    // viewModelFactory comes from singleton, the same provider that fills the splash
    // screen's viewModelFactory.
    listSongBySingerActivity.viewModelFactory = component.singleton.get();
  }
}
