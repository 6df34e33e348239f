/*
 * Lists productions and opens the album list of the one tapped. onCreate inflates the layout,
 * requires its child views and builds a ProgressRefreshToolbarBinding. It connects the recycler
 * view to items, adapter, click listener and a 10dp spacing decoration. It then observes
 * ProductionViewModel.productions through ProductionsObserver, starts the load and shows the
 * progress bar. A tap starts ListAlbumByProductionActivity with the production model under the
 * "production" key, which that activity reads back.
 */
package com.lorribex.khmermusicpro.ui.main.production

import app.ui.activity.ListHost
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DelegateAdapter
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.manager.RecyclerViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.lorribex.khmermusicpro.R
import app.databinding.ProgressRefreshToolbarBinding
import ui.player.SpacingItemDecoration
import app.ui.adapter.ItemAdapterDelegate
import handlers.RefreshHandler
import app.ui.items.ProductionItem
import app.ui.items.ProductionList
import java.io.Serializable
import app.ui.listener.ItemClickListener
import navigation.NavigationClickListener
import ui.events.ProductionViewModel
import productions.ProductionsObserver

class ProductionActivity : ListHost() {
    /**
     * This must be set before productionViewModel is first read in onCreate, or the lazy block
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ProgressRefreshToolbarBinding

    val productionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProductionViewModel::class.java)
    }

    /**
     * Used with lazy(...), so the adapter is built once, on first use. It has a single delegate
     * that renders ProductionItem with item_production.
     */
    private object ProductionAdapterProvider : () -> DelegateAdapter {
        override fun invoke(): DelegateAdapter {
            val list = ArrayList<AdapterDelegate>()
            list.add(ItemAdapterDelegate(R.layout.item_production, ProductionItem::class))
            return DelegateAdapter(*list.toTypedArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_production, null, false)
        // every required child of the layout has to be present
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The app bar and the total-song title are only checked for presence; neither is kept in
        // the binding.
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar) ?: missingView(R.id.appbar)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_progress)
            ?: missingView(R.id.loading_progress)
        // This layout uses the id recyclerView, not recycler_view as in the album screen.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            ?: missingView(R.id.recyclerView)
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
            ?: missingView(R.id.swipe_refresh)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar_player)
            ?: missingView(R.id.toolbar_player)
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title_total_song)
            ?: missingView(R.id.tv_title_total_song)
        // The cast requires a ConstraintLayout root.
        val root = view as ConstraintLayout
        binding = ProgressRefreshToolbarBinding(root, progressBar, recyclerView, refreshLayout, toolbar)
        setContentView(root)
        // adapter, itemList and productionClickListener are declared below but initialised
        // when the activity is constructed, so they are ready here.
        RecyclerViewBindings.setItems(binding.recyclerView, itemList.items)
        RecyclerViewBindings.setAdapter(binding.recyclerView, adapter)
        binding.recyclerView?.let {
            RecyclerViewBindings.setListener(it, productionClickListener)
        }
        binding.recyclerView?.let {
            // applyDimension turns 10dp into pixels for the screen density, and Math.round gives
            // an Int. For example, density 2.0 gives 20px, and density 1.33 gives 13.3, which
            // rounds to 13.
            val spacing = Math.round(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, it.context.resources.displayMetrics)
            )
            it.addItemDecoration(SpacingItemDecoration(spacing))
        }

        // The observer receives this activity. Observing with the activity as owner limits
        // delivery to its started lifecycle.
        productionViewModel.productions.observe(this, ProductionsObserver(this))
        productionViewModel.loadProductions()
        // The load and the progress bar are both set within onCreate, so the bar is visible from
        // the first frame while the request is pending.
        setLoading(true)

        binding.refreshLayout.setOnRefreshListener(RefreshHandler(this))
        // NavigationClickListener receives this activity and the value 1.
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 1))
    }

    private val adapter by lazy(ProductionAdapterProvider)
    var itemList = ProductionList()

    /**
     * Created at construction, before onCreate passes it to the recycler view.
     */
    private val productionClickListener = object : ItemClickListener<ProductionItem> {
        override fun onItemClick(itemView: View, viewModel: ProductionItem) {
            startActivity(
                Intent(this@ProductionActivity, ListAlbumByProductionActivity::class.java).apply {
                    // The model must be Serializable or the cast throws ClassCastException. The
                    // key must match the one read in ListAlbumByProductionActivity.
                    putExtra("production", viewModel.model as Serializable)
                }
            )
        }
    }

    fun setLoading(loading: Boolean) {
        // GONE hides the bar and frees its space in the layout.
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
