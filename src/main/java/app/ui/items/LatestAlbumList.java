/*
 * Typed list of LatestAlbumItem entries that adds nothing to ItemList.
 */
package app.ui.items;

import app.ui.base.ItemList;

public final class LatestAlbumList extends ItemList<LatestAlbumItem> {
}
