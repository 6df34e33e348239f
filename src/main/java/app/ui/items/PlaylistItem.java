/*
 * Wraps a PlaylistModel as a list entry keyed by its id. It also owns a type-0
 * PlaylistClickListener that forwards taps to clickHandler.
 */
package app.ui.items;

import com.lorribex.khmermusicpro.data.model.PlaylistModel;

import app.ui.base.ListEntry;
import app.ui.listener.ItemClickListener;

public final class PlaylistItem extends ListEntry<PlaylistModel> {
    public ItemClickListener<PlaylistItem> clickHandler;
    public PlaylistClickListener clickListener;
    public String playlistId;

    public PlaylistItem(PlaylistModel playlistModel) {
        super(playlistModel);
        this.playlistId = playlistModel.getId();
        // clickHandler starts null, so taps are ignored until something assigns it.
        this.clickListener = new PlaylistClickListener(this, 0);
    }

    @Override
    public final String getKey() {
        return this.playlistId;
    }
}
