package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows entries of several kinds, each drawn by the first delegate that handles it.
 */
class DelegateAdapter(vararg delegates: AdapterDelegate) : ObservableListAdapter() {
    private val delegates = delegates.toList()

    override fun getItemViewType(position: Int): Int = delegates.indexOfFirst { it.handles(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates[holder.itemViewType].onBindViewHolder(holder, items[position], listener)
}
