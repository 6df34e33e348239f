package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ItemClickListener

/**
 * Draws one kind of list entry for a DelegateAdapter.
 */
interface AdapterDelegate {
    fun handles(item: Any): Boolean

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, listener: ItemClickListener<Any>?)
}
