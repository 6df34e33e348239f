/*
 * Typed list of AlbumItem entries that adds nothing to ItemList.
 */
package app.ui.items;

import app.ui.base.ItemList;

public final class AlbumList extends ItemList<AlbumItem> {
}
