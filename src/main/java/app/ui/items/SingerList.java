/*
 * Typed list of SingerItem entries that adds nothing to ItemList.
 */
package app.ui.items;

import app.ui.base.ItemList;

public final class SingerList extends ItemList<SingerItem> {
}
