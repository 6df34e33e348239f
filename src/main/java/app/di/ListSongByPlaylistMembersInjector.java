/*
 * Fills a playlist song-list activity's fields from the app component when the injector built by
 * the matching factory is run.
 */
package app.di;

import com.lorribex.khmermusicpro.ui.main.library.ListSongByPlaylistActivity;

import dagger.android.AndroidInjector;

public final class ListSongByPlaylistMembersInjector implements AndroidInjector {

  public final AppComponent component;

  public ListSongByPlaylistMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    ListSongByPlaylistActivity listSongByPlaylistActivity = (ListSongByPlaylistActivity) instance;
    // Only the dispatching injector is set; unlike the singer and splash injectors, no view-model
    // factory is assigned.
    listSongByPlaylistActivity.injector = component.dispatchingAndroidInjectorOfObject();
  }
}
