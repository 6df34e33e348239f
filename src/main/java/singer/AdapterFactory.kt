/*
 * Builds a fresh SingerAdapter whose one delegate binds SingerItem entries to the item_singer
 * layout. It is called when a lazy adapter is first used.
 */
package singer

import com.lorribex.khmermusicpro.R
import ui.handler.SingerAdapter
import app.ui.adapter.ItemAdapterDelegate
import app.ui.items.SingerItem

object AdapterFactory : () -> SingerAdapter {
    override fun invoke(): SingerAdapter {
        return SingerAdapter(
            ItemAdapterDelegate(
                R.layout.item_singer,
                SingerItem::class
            ))
    }
}
