/*
 * Handles a next/more tap in two modes selected by type. With type 0, the tap goes to the target
 * MediaItem's moreHandler. With other types, target is a PlayerActivity and its playback queue
 * advances; at the last entry of PlayerData's media list it rewinds to position 0 and plays from
 * there instead of calling next.
 */
package app.ui.items;

import android.view.View;

import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity;

import java.util.Collection;

import data.PlayerData;
import playlist.PlaybackQueue;
import app.ui.listener.ItemClickListener;

public final class PlayerQueueClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public PlayerQueueClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.type;
        boolean isLast = true;
        if (kind == 0) {
            MediaItem mediaItem = (MediaItem) this.target;
            ItemClickListener<MediaItem> itemClickListener = mediaItem.moreHandler;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, mediaItem);
            }
            return;
        }
        PlayerActivity playerActivity = (PlayerActivity) this.target;
        Collection<?> mediaEntries = PlayerData.getVmMedias();
        // size is the last valid index. An empty list gives -1, and the tap then does nothing.
        int size = mediaEntries.size() - 1;
        if (size >= 0) {
            PlaybackQueue player = playerActivity.playlistManager;
            // With 4 entries and current position 3, isLast stays true and playback restarts at 0.
            // A null manager counts as not-last, but then nothing below runs.
            if (player == null || player.getCurrentPosition() != size) {
                isLast = false;
            }
            // at the end of the queue start over from the first entry
            if (isLast) {
                if (player != null) {
                    player.setCurrentPosition(0);
                }
                PlaybackQueue currentPlayer = playerActivity.playlistManager;
                if (currentPlayer != null) {
                    currentPlayer.play(0, false);
                    return;
                }
                return;
            }
            if (player != null) {
                player.invokeNext();
                return;
            }
            return;
        }
    }
}
