/*
 * LiveData observer that refreshes a production fragment's list from a Result holding
 * ProductionModel items, as posted by ProductionViewModel.loadProductions.
 */
package ui.events;

import androidx.lifecycle.Observer;

import lang.Result;

import com.lorribex.khmermusicpro.data.model.ProductionModel;
import com.lorribex.khmermusicpro.ui.main.production.ProductionFragment;

import java.util.Iterator;
import java.util.List;

import app.ui.items.ProductionItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProductionObserver implements Observer {
    public final ProductionFragment fragment;

    public ProductionObserver(ProductionFragment productionFragment) {
        this.fragment = productionFragment;
    }

    @Override
    public final void onChanged(Object data) {
        ProductionFragment productionFragment = this.fragment;
        Result result = (Result) data;
        Intrinsics.checkNotNullParameter(productionFragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        Object value = result.value;
        boolean isSuccess = !(value instanceof Result.Failure);
        // The loading indicator is hidden for each result, success or failure. Failures and null
        // lists leave the items as they were.
        productionFragment.setLoadingVisible(false);
        if (isSuccess) {
            if (value instanceof Result.Failure) {
                value = null;
            }
            List list = (List) value;
            // Clearing before adding makes the list match the result exactly: 4 old items and 2
            // models leave 2 ProductionItems, in list order.
            if (list != null) {
                if (productionFragment.getItemList().items.size() > 0) {
                    productionFragment.getItemList().items.clear();
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ProductionItem productionItem = new ProductionItem((ProductionModel) it.next());
                    productionFragment.getItemList().addItem(productionItem);
                }
            }
        }
    }
}
