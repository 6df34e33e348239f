/*
 * Typed list of ProductionItem entries that adds nothing to ItemList.
 */
package app.ui.items;

import app.ui.base.ItemList;

public final class ProductionList extends ItemList<ProductionItem> {
}
