/*
 * Holds MediaItem entries and hands its play and more handlers to each item as it is added.
 */
package app.ui.items;

import app.ui.base.ItemList;
import app.ui.listener.ItemClickListener;

public final class MediaList extends ItemList<MediaItem> {
    public ItemClickListener<MediaItem> moreHandler;
    public ItemClickListener<MediaItem> playHandler;

    public final void addMedia(MediaItem mediaItem) {
        // Only non-null handlers overwrite the item's own. Items added before a handler is set
        // keep what they had, so set the handlers before adding items.
        if (this.playHandler != null) {
            mediaItem.playHandler = this.playHandler;
        }
        if (this.moreHandler != null) {
            mediaItem.moreHandler = this.moreHandler;
        }
        addItem(mediaItem);
    }

    public final void setPlayHandler(ItemClickListener<MediaItem> handler) {
        this.playHandler = handler;
    }
}
