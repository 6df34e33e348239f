/*
 * Handles a play tap in one of two modes chosen by type. With type 0, target is a MediaItem and
 * the tap goes to its playHandler. With any other type, target is a PlayerActivity and the tap
 * toggles pause/play on its playlist manager.
 */
package app.ui.items;

import android.view.View;

import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;

import playlist.PlaybackQueue;
import app.ui.listener.ItemClickListener;

public final class MediaPlayClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MediaPlayClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener<MediaItem> itemClickListener;
        int kind = this.type;
        // If the target does not match the type, the cast throws ClassCastException.
        if (kind != 0) {
            PlayerActivity playerActivity = (PlayerActivity) this.target;
            PlaybackQueue player = playerActivity.playlistManager;
            if (player != null) {
                player.invokePausePlay();
            }
        } else {
            MediaItem mediaItem = (MediaItem) this.target;
            // With no play handler set, the tap is ignored.
            if (mediaItem.playHandler == null || (itemClickListener = mediaItem.playHandler) == null) {
                return;
            }
            itemClickListener.onItemClick(view, mediaItem);
        }
    }
}
