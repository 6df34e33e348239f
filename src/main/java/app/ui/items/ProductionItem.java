/*
 * Wraps a ProductionModel as a list entry keyed by the production's id.
 */
package app.ui.items;

import com.lorribex.khmermusicpro.data.model.ProductionModel;

import app.ui.base.ListEntry;

public final class ProductionItem extends ListEntry<ProductionModel> {
    public String productionId;

    public ProductionItem(ProductionModel productionModel) {
        super(productionModel);
        // The id is captured once, and getKey() returns this copy rather than reading the model
        // again.
        this.productionId = productionModel.getId();
    }

    @Override
    public final String getKey() {
        return this.productionId;
    }
}
