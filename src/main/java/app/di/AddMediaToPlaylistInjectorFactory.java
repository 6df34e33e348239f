/*
 * Turns an add-to-playlist activity instance into its members injector: create only checks the
 * instance, then returns a new AddMediaToPlaylistMembersInjector that shares the stored app
 * component.
 */
package app.di;

import com.lorribex.khmermusicpro.ui.main.library.AddMediaToPlaylistActivity;

import dagger.android.AndroidInjector;

public final class AddMediaToPlaylistInjectorFactory implements AndroidInjector.Factory {

  public final AppComponent component;

  public AddMediaToPlaylistInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // The cast comes first, so an instance of the wrong type fails with ClassCastException before
    // the null check is reached.
    AddMediaToPlaylistActivity addMediaToPlaylistActivity = (AddMediaToPlaylistActivity) instance;
    if (addMediaToPlaylistActivity != null) {
      return new AddMediaToPlaylistMembersInjector(component);
    }
    throw new NullPointerException();
  }
}
