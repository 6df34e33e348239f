package observer

import android.view.View
import androidx.lifecycle.Observer
import app.ui.items.SingerItem
import com.lorribex.khmermusicpro.data.model.SingerModel
import lang.Result
import singer.SingerCategoryFragment

/**
 * Fills the singers page from each loaded result and hides its loading indicator; the empty view
 * shows while the page has no singers.
 */
open class SingerStateObserver(val fragment: SingerCategoryFragment) : Observer<Result<*>> {
    override fun onChanged(value: Result<*>) {
        fragment.hideLoadingIndicator(false)
        (value.value as? List<*>)?.let { list ->
            fragment.items.items.clear()
            list.forEach { fragment.items.addItem(SingerItem(it as SingerModel)) }
        }
        fragment.binding.contentView.root.visibility = if (fragment.items.items.isEmpty()) View.VISIBLE else View.GONE
    }
}
