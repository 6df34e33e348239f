package productions

import androidx.lifecycle.Observer
import app.ui.items.ProductionItem
import com.lorribex.khmermusicpro.data.model.ProductionModel
import com.lorribex.khmermusicpro.ui.main.production.ProductionActivity
import lang.Result

/** Fills the Productions screen from each loaded result and hides its loading bar. */
class ProductionsObserver(val activity: ProductionActivity) : Observer<Result<*>> {
    override fun onChanged(value: Result<*>) {
        activity.setLoading(false)
        val list = value.value as? List<*> ?: return
        activity.itemList.items.clear()
        list.forEach { activity.itemList.addItem(ProductionItem(it as ProductionModel)) }
    }
}
