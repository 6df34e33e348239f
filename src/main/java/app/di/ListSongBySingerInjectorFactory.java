/*
 * Turns a singer song-list activity instance into its members injector, returning a new
 * ListSongBySingerMembersInjector that shares the stored app component.
 */
package app.di;

import com.lorribex.khmermusicpro.ui.main.singer.ListSongBySingerActivity;

import dagger.android.AndroidInjector;

public final class ListSongBySingerInjectorFactory implements AndroidInjector.Factory {

  public final AppComponent component;

  public ListSongBySingerInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // The cast comes first, so a wrong type fails with ClassCastException and a null instance
    // falls through to NullPointerException.
    ListSongBySingerActivity listSongBySingerActivity = (ListSongBySingerActivity) instance;
    if (listSongBySingerActivity != null) {
      return new ListSongBySingerMembersInjector(component);
    }
    throw new NullPointerException();
  }
}
