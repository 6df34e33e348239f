package singer

import com.lorribex.khmermusicpro.R
import ui.handler.SingerAdapter as DelegateAdapter
import app.ui.adapter.ItemAdapterDelegate
import app.ui.items.SingerItem

/**
 * Serves as a lazy initializer, so each fragment builds one adapter on first use.
 */
object AdapterFactory : () -> DelegateAdapter {
    override fun invoke(): DelegateAdapter {
        return DelegateAdapter(
            ItemAdapterDelegate(
                R.layout.item_singer,
                SingerItem::class
            ))
    }
}
