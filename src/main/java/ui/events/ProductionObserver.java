package ui.events;

import androidx.lifecycle.Observer;

import core.Result;

import com.lorribex.khmermusicpro.data.model.ProductionModel;
import com.lorribex.khmermusicpro.ui.main.production.ProductionFragment;

import java.util.Iterator;
import java.util.List;

import app.ui.items.ProductionItem;

import runtime.Intrinsics;

/**
 * Fills the fragment's list from each loaded productions result.
 */
public final class ProductionObserver implements Observer {
    public final ProductionFragment fragment;

    public ProductionObserver(ProductionFragment productionFragment) {
        this.fragment = productionFragment;
    }

    @Override
    public final void onChanged(Object data) {
        ProductionFragment productionFragment = this.fragment;
        Result result = (Result) data;
        int flags = ProductionFragment.NO_FLAGS;
        Intrinsics.f(productionFragment, "this$0");
        Intrinsics.e(result, "it");
        Object value = result.o;
        boolean isSuccess = !(value instanceof Result.Failure);
        // Loading is cleared for both success and failure.
        productionFragment.setLoading(false);
        if (isSuccess) {
            if (value instanceof Result.Failure) {
                value = null;
            }
            List list = (List) value;
            // A null list leaves the current items. A non-null list replaces them entirely, in
            // list order.
            if (list != null) {
                if (productionFragment.itemList.items.size() > 0) {
                    productionFragment.itemList.items.clear();
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ProductionItem productionItem = new ProductionItem((ProductionModel) it.next());
                    productionFragment.itemList.add(productionItem);
                }
            }
        }
    }
}
