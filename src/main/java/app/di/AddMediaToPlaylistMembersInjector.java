/*
 * Fills an add-to-playlist activity's fields from the app component when the injector built by the
 * matching factory is run.
 */
package app.di;

import com.lorribex.khmermusicpro.ui.main.library.AddMediaToPlaylistActivity;

import dagger.android.AndroidInjector;

public final class AddMediaToPlaylistMembersInjector implements AndroidInjector {

  public final AppComponent component;

  public AddMediaToPlaylistMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    AddMediaToPlaylistActivity addPlaylistActivity = (AddMediaToPlaylistActivity) instance;
    // Only the dispatching injector is set here; this injector gives the activity no view-model
    // factory.
    addPlaylistActivity.injector = component.dispatchingAndroidInjectorOfObject();
  }
}
