/*
 * Runs the prepared notification on the handler's thread. It first calls onMediaPrepared on the
 * host player's implementation. Then, if a prepared listener is set, it marks that controller
 * prepared and notifies the controller's status listener.
 */
package app.player;

import app.ui.items.MediaItem;

import ui.player.BasePlaybackController;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.playlistcore.listener.MediaStatusListener;

/** The callback posted to the main thread to run once preparing is done. */
public final class ReadyTask implements Runnable {
    public final PlayerController owner;

    public ReadyTask(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlayerController owner = this.owner;
        // Runs even when no prepared listener is set, and always before the listener step.
        owner.host.player.audioPlayerImpl.onMediaPrepared();
        OnPreparedListener preparedListener = owner.preparedListener;
        if (preparedListener != null) {
            // Any other OnPreparedListener type throws ClassCastException here.
            BasePlaybackController controller = (BasePlaybackController) preparedListener;
            controller.prepared = true;
            MediaStatusListener<MediaItem> statusListener = controller.listener;
            if (statusListener != null) {
                statusListener.onPrepared(controller);
            }
        }
    }
}
