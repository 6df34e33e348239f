/*
 * Turns a playlist song-list activity instance into its members injector, returning a new
 * ListSongByPlaylistMembersInjector that shares the stored app component.
 */
package app.di;

import com.lorribex.khmermusicpro.ui.main.library.ListSongByPlaylistActivity;

import dagger.android.AndroidInjector;

public final class ListSongByPlaylistInjectorFactory implements AndroidInjector.Factory {

  public final AppComponent component;

  public ListSongByPlaylistInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // The cast comes first, so a wrong type fails with ClassCastException and a null instance
    // falls through to NullPointerException.
    ListSongByPlaylistActivity listSongByPlaylistActivity = (ListSongByPlaylistActivity) instance;
    if (listSongByPlaylistActivity != null) {
      return new ListSongByPlaylistMembersInjector(component);
    }
    throw new NullPointerException();
  }
}
