package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ItemClickListener
import kotlin.reflect.KClass

/**
 * Draws entries of one class with a data-bound layout; a tap on the row goes to the list's
 * listener.
 */
class ItemAdapterDelegate(@LayoutRes val layoutId: Int, val itemClass: KClass<*>) : AdapterDelegate {
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun handles(item: Any): Boolean = itemClass.isInstance(item)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, listener: ItemClickListener<Any>?) {
        val binding = (holder as BindingHolder).binding
        binding.setVariable(ITEM_VARIABLE, item)
        binding.executePendingBindings()
        binding.root.setOnClickListener { view -> listener?.onItemClick(view, item) }
    }

    companion object {
        /** The variable id under which the item layouts' bindings take their entry. */
        const val ITEM_VARIABLE = 2
    }
}
