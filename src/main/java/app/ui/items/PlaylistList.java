/*
 * Typed list of PlaylistItem entries that also carries a clickHandler field.
 */
package app.ui.items;

import app.ui.base.ItemList;
import app.ui.listener.ItemClickListener;

public final class PlaylistList extends ItemList<PlaylistItem> {
    public ItemClickListener<PlaylistItem> clickHandler;
}
