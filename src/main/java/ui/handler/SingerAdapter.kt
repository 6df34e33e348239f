package ui.handler

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.ObservableListAdapter
import app.ui.filter.ItemFilter

/**
 * The singers' list adapter: once a filter is set it shows only the entries of the page's list that
 * pass it, and filters again whenever that list changes. Each filtering runs through repeatTask on
 * the UI handler.
 */
class SingerAdapter(vararg delegates: AdapterDelegate) : ObservableListAdapter() {
    private val delegates = delegates.toList()
    private var filter: ItemFilter? = null
    private var all: ObservableList<Any>? = null

    @JvmField val uiHandler = Handler(Looper.getMainLooper())
    @JvmField val lock = Any()
    @JvmField var workerHandler: Handler? = null
    @JvmField val repeatTask: Runnable = DelayedPostTask(this)

    private val changes = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>) = refilter()
        override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) = refilter()
        override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) = refilter()
        override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) = refilter()
        override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) = refilter()
    }

    fun setFilter(filter: ItemFilter) {
        this.filter = filter
        refilter()
    }

    private fun refilter() {
        uiHandler.removeCallbacks(repeatTask)
        uiHandler.post(repeatTask)
    }

    /** Shows the entries of the page's list that pass the filter. */
    @Suppress("UNCHECKED_CAST")
    fun applyFilter() {
        // A list set from outside (an observable one) is the page's full list: follow it.
        (items as? ObservableList<Any>)?.let {
            all?.removeOnListChangedCallback(changes)
            all = it
            it.addOnListChangedCallback(changes)
        }
        val filter = filter ?: return
        setItems(all.orEmpty().filter { filter.matches(it) })
    }

    override fun getItemViewType(position: Int): Int = delegates.indexOfFirst { it.handles(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates[holder.itemViewType].onBindViewHolder(holder, items[position], listener)
}
