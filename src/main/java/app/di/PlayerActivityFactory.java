/*
 * Returns a new PlayerActivityInjector over appComponent for each PlayerActivity; that injector
 * sets the activity's injector map and view model factory.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;

import java.util.Objects;

public final class PlayerActivityFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public PlayerActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object input) {
    // Rejects null and any other type before the injector is made.
    Objects.requireNonNull((PlayerActivity) input);
    return new PlayerActivityInjector(appComponent);
  }
}
