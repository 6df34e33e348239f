/*
 * Shows a refreshable list of productions and opens the album list for the one the user taps.
 * After Dagger injection in onAttach, onCreateView builds the binding from the inflated layout.
 * onViewCreated then wires the RecyclerView to itemList, the lazily built adapter and the click
 * listener. It observes the view model's productions through ProductionObserver, which receives
 * this fragment, starts loadProductions and shows the progress bar, and it routes swipe-to-refresh
 * to RefreshListener. viewModelFactory and binding are lateinit, so nothing may read viewModel or
 * call setLoadingVisible before injection and onCreateView have run.
 */
package com.lorribex.khmermusicpro.ui.main.production

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.manager.RecyclerViewBindings
import com.lorribex.khmermusicpro.R
import dagger.android.support.AndroidSupportInjection
import app.databinding.FrameRefreshBinding
import app.ui.items.ProductionItem
import app.ui.items.ProductionList
import ui.events.ProductionObserver
import ui.events.ProductionViewModel
import ui.player.SpacingItemDecoration
import refresh.RefreshListener
import app.ui.adapter.ItemAdapterDelegate
import app.ui.adapter.DelegateAdapter
import app.ui.adapter.ObservableListAdapter
import app.ui.fragment.BaseFragment
import app.ui.listener.ItemClickListener
import java.io.Serializable

class ProductionFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FrameRefreshBinding

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val itemList = ProductionList()
    /**
     * Built on first read, in onViewCreated, so viewModelFactory must already be set by then,
     * which the injection in onAttach provides.
     */
    val viewModel = lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ProductionViewModel::class.java)
    }

    /**
     * ProductionItemTypes is itself the initializer, so one DelegateAdapter is built on first read
     * and reused; callers cast it to ObservableListAdapter.
     */
    private val adapterLazy = lazy(ProductionItemTypes)

    fun setLoadingVisible(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private object ProductionItemTypes : () -> Any {
        override fun invoke(): Any {
            return DelegateAdapter(
                ItemAdapterDelegate(
                    R.layout.item_production,
                    ProductionItem::class
                )
            )
        }
    }

    private val itemClickListener = object : ItemClickListener<Any> {
        override fun onItemClick(view: View, item: Any) {
            // Throws ClassCastException if the list ever holds something other than a
            // ProductionItem.
            val productionItem = item as ProductionItem
            startActivity(
                Intent(
                    requireActivity(),
                    ListAlbumByProductionActivity::class.java
                ).apply {
                    // The model must be Serializable to travel as the "production" extra;
                    // otherwise this cast throws before the activity starts.
                    this.putExtra("production", productionItem.model as Serializable)
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_production, container, false)
        // Each required child is looked up by ID, and a missing one throws with its resource name.
        // A layout that drops or renames one of these views fails here rather than later.
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_progress)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.loading_progress)
            )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView)
            )
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.swipe_refresh)
            )
        binding = FrameRefreshBinding(
            view as FrameLayout, progressBar, recyclerView, refreshLayout
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.run {
            // hook the list up with its items, adapter and click listener
            RecyclerViewBindings.setItems(this, itemList.items)
            RecyclerViewBindings.setAdapter(this, adapterLazy.value as ObservableListAdapter)
            RecyclerViewBindings.setListener(this, itemClickListener)
            // Converts 10dp to whole pixels. For example, with a display density of 2.75, 10 ×
            // 2.75 = 27.5, and Math.round makes that 28.
            addItemDecoration(
                SpacingItemDecoration(
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f,
                            context.resources.displayMetrics
                        )
                    )
                )
            )
        }
        with(viewModel.value) {
            productions.observe(viewLifecycleOwner, ProductionObserver(this@ProductionFragment))
            loadProductions()
        }
        setLoadingVisible(true)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so that viewModelFactory is set before any later lifecycle
        // step reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_production
    }
}
