/*
 * Serves three screens, chosen by type. Type 0 forwards a PlaylistItem tap to its clickHandler.
 * Type 1 closes an AddMediaToPlaylistActivity as if back were pressed. Any other value downloads
 * the player's current item: it first disables and greys the player's download button, then hands
 * the current MediaItem's model to AppHolder.
 */
package app.ui.items;

import android.graphics.Color;
import android.view.View;

import com.lorribex.khmermusicpro.ui.main.library.AddMediaToPlaylistActivity;
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;

import app.AppHolder;
import databinding.ActivityPlayerBinding;
import playlist.PlaybackQueue;
import com.devbrackets.android.playlistcore.data.PlaylistItemChange;
import app.ui.listener.ItemClickListener;

public final class PlaylistClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public PlaylistClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        PlaylistItemChange stateHolder;
        ItemClickListener<PlaylistItem> itemClickListener;
        int kind = this.type;
        if (kind == 0) {
            PlaylistItem playlistItem = (PlaylistItem) this.target;
            if (playlistItem.clickHandler == null || (itemClickListener = playlistItem.clickHandler) == null) {
                return;
            }
            itemClickListener.onItemClick(view, playlistItem);
            return;
        }
        // Type 1 skips this block and reaches the back-press at the end; every other non-zero type
        // is a download request from the player.
        if (kind != 1) {
            PlayerActivity playerActivity = (PlayerActivity) this.target;
            PlaybackQueue player = playerActivity.playlistManager;
            if (player != null) {
                stateHolder = player.getCurrentItemChange();
            } else {
                stateHolder = null;
            }
            // Without a playlist manager or a current item change, the button stays enabled and no
            // download starts.
            if (stateHolder != null) {
                ActivityPlayerBinding playerBinding = playerActivity.binding;
                playerBinding.downloadButton.setEnabled(false);
                // grey out the disabled button
                playerBinding.downloadButton.setColorFilter(Color.GRAY);
                // The current item is cast to MediaItem, so the queue must hold MediaItem entries
                // or this throws ClassCastException.
                AppHolder.instance.downloadMedia(((MediaItem) stateHolder.currentItem).model);
                return;
            }
            return;
        }
        AddMediaToPlaylistActivity addMediaToPlaylistActivity = (AddMediaToPlaylistActivity) this.target;
        addMediaToPlaylistActivity.onBackPressed();
    }
}
