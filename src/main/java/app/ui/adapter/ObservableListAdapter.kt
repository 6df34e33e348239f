/*
 * Keeps a RecyclerView in step with its entries. When setItems receives an observable list, a
 * change callback turns each edit into the matching notify call. Any other list is shown as it was
 * given and is redrawn only by the next setItems. Subclasses create and bind the rows.
 */
package app.ui.adapter

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ItemClickListener

/**
 * A list adapter over an observable list of entries: it redraws as the list changes and hands
 * taps to one listener.
 */
abstract class ObservableListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any> = emptyList()
        private set
    var listener: ItemClickListener<Any>? = null

    /**
     * Inserts, removals and in-place changes are reported for the same range. A move is reported
     * as a full redraw.
     */
    private val changes = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()

        override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeChanged(start, count)

        override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeInserted(start, count)

        override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) =
            notifyDataSetChanged()

        override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeRemoved(start, count)
    }

    @Suppress("UNCHECKED_CAST")
    fun setItems(list: List<*>) {
        (items as? ObservableList<Any>)?.removeOnListChangedCallback(changes)
        // The callback is removed from the old list first, so a list that has been replaced stops
        // driving this adapter.
        items = list as List<Any>
        (list as? ObservableList<Any>)?.addOnListChangedCallback(changes)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
