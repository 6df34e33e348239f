package ui.player;

import app.ui.items.MediaItem;

import y3.e_2;

/**
 * Shares prepared and position state and forwards events to one optional listener.
 */
public abstract class BasePlaybackController implements a4.a_2 < MediaItem > , y3.d_2, y3.b_2, y3.c_2, e_2, y3.a_2 {
  public boolean prepared;
  public int position;
  public i4.a_2 < MediaItem > listener;

  @Override
  public final void c(int i) {
    // Position is stored even when no listener is set.
    this.position = i;
    i4.a_2 < MediaItem > listener = this.listener;
    if (listener != null) {
      listener.a(this, i);
    }
  }

  @Override
  public final void n() {
    i4.a_2 < MediaItem > listener = this.listener;
    if (listener != null) {
      listener.b(this);
    }
  }

  @Override
  public final void y0(i4.a_2 < MediaItem > listener) {
    this.listener = listener;
  }
}
