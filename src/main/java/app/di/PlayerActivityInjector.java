package app.di;

import dagger.android.AndroidInjector;

import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;

public final class PlayerActivityInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public PlayerActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    PlayerActivity param = (PlayerActivity) instance;
    injectPlayerActivity(param);
  }

  /**
   * Sets injector to a new map of the ten activity bindings on each injection, then sets the shared view
   * model factory.
   */
  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    instance.injector = appComponent.dispatchingAndroidInjectorOfObject();
    instance.viewModelFactory = appComponent.singleton.get();
    return instance;
  }
}
