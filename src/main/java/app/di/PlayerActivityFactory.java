package app.di;

import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;

import java.util.Objects;

/**
 * Creates a PlayerActivityInjector bound to the root graph.
 */
public final class PlayerActivityFactory implements tc.a_2.a_3 {
  public final AppComponent appComponent;

  public PlayerActivityFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final tc.a_2 a(Object input) {
    // Fails on null or non-PlayerActivity input.
    Objects.requireNonNull((PlayerActivity) input);
    return new PlayerActivityInjector(appComponent);
  }
}
