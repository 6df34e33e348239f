package app.player;

import ui.player.PlaybackController;

/** The callback posted to the main thread to run once playback is done. */
public final class CompletionTask implements Runnable {
    public final PlayerController owner;

    public CompletionTask(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, so one cleared after posting is skipped.
        com.devbrackets.android.exomedia.listener.OnCompletionListener listener = owner.completionListener;
        if (listener != null) {
            ((PlaybackController) listener).applyRepeatMode();
        }
    }
}
