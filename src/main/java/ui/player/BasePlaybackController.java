/*
 * Base for a playlist media player that receives player engine events and relays them to the
 * playlist's status listener, passing itself as the player in each call.
 */
package ui.player;

import app.ui.items.MediaItem;

import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.devbrackets.android.playlistcore.api.MediaPlayerApi;
import com.devbrackets.android.playlistcore.listener.MediaStatusListener;

/**
 * Shares prepared and buffered-percent state and forwards events to one optional listener.
 */
public abstract class BasePlaybackController implements MediaPlayerApi < MediaItem > , OnPreparedListener, OnCompletionListener, OnErrorListener, OnSeekCompletionListener, OnBufferUpdateListener {
  /**
   * Only onPrepared sets this true here; the subclass clears it when a new item starts loading.
   */
  public boolean prepared;
  public int bufferedPercent;
  /**
   * Null until setMediaStatusListener is called; every forwarding method checks for null before
   * calling it.
   */
  public MediaStatusListener < MediaItem > listener;

  @Override
  public final void onBufferingUpdate(int percent) {
    // The percent is stored even when no listener is set.
    this.bufferedPercent = percent;
    MediaStatusListener < MediaItem > listener = this.listener;
    if (listener != null) {
      listener.onBufferingUpdate(this, percent);
    }
  }

  @Override
  public final void onSeekComplete() {
    MediaStatusListener < MediaItem > listener = this.listener;
    if (listener != null) {
      listener.onSeekComplete(this);
    }
  }

  @Override
  public final void setMediaStatusListener(MediaStatusListener < MediaItem > listener) {
    this.listener = listener;
  }

  @Override
  public void onPrepared() {
    // Set before notifying, so a listener that asks for duration or position inside onPrepared
    // already sees the prepared state.
    this.prepared = true;
    if (listener != null) {
      listener.onPrepared(this);
    }
  }

  @Override
  public boolean onError(Exception e) {
    // With no listener this returns false, so the error counts as unhandled; the exception itself
    // is not passed to the listener.
    return listener != null && listener.onError(this);
  }
}
