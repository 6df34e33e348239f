/*
 * Shows the albums of one production passed in through the intent. onCreate inflates the layout
 * and requires each child view, then builds a ListAlbumBinding. It connects the recycler view to
 * the item list, adapter and click listener, sets the title from the production, and hooks up
 * refresh, back navigation and two LiveData observers. It then shows the progress bar and asks
 * ProductionViewModel for the albums of that production id. Tapping an album shows the progress
 * bar again and asks AlbumViewModel to load that album; both results reach observers that are
 * given this activity.
 */
package com.lorribex.khmermusicpro.ui.main.production

import app.ui.activity.ListHost
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DelegateAdapter
import albums.AlbumViewModel
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.core.ListContent
import com.bumptech.glide.manager.RecyclerViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.ProductionModel
import databinding.ListAlbumBinding
import app.ui.adapter.ItemAdapterDelegate
import app.ui.items.AlbumItem
import app.ui.items.AlbumList
import app.ui.listener.ItemClickListener
import observers.AlbumsObserver
import ui.events.BackClickListener
import ui.events.ListRefreshHandler
import ui.events.ProductionViewModel
import refresh.ProductionAlbumsRefreshListener

class ListAlbumByProductionActivity : ListHost() {

    /**
     * This must be assigned before either view model is first read, which happens in onCreate.
     * Otherwise the lazy blocks throw UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ListAlbumBinding
    /**
     * This stays null until onCreate reads the extras. Later uses apply !!, so starting the
     * activity without the extra throws.
     */
    var production: ProductionModel? = null

    /**
     * ViewModelProvider scoped to this activity returns the same instance on each lookup for this
     * owner.
     */
    val productionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProductionViewModel::class.java)
    }
    private val albumViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlbumViewModel::class.java)
    }

    /**
     * Passed to lazy(...), so the adapter is built on first access with one delegate that renders
     * AlbumItem with item_album.
     */
    private object AlbumAdapterProvider : () -> DelegateAdapter {
        override fun invoke(): DelegateAdapter {
            val list = ArrayList<AdapterDelegate>()
            list.add(ItemAdapterDelegate(R.layout.item_album, AlbumItem::class))
            return DelegateAdapter(*list.toTypedArray())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_list_album_by_production, null, false)
        // every required child of the layout has to be present
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The app bar is only checked for presence; it is not kept in the binding.
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar) ?: missingView(R.id.appbar)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_progress)
            ?: missingView(R.id.loading_progress)
        val noContent = ViewBindings.findChildViewById<View>(view, R.id.no_content)
            ?: missingView(R.id.no_content)
        // The no_content view goes to ListContent rather than into the binding.
        ListContent.bind(noContent)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: missingView(R.id.recycler_view)
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
            ?: missingView(R.id.swipe_refresh)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar_player)
            ?: missingView(R.id.toolbar_player)
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
            ?: missingView(R.id.tv_title)
        // The cast requires a ConstraintLayout root.
        val root = view as ConstraintLayout
        binding = ListAlbumBinding(root, progressBar, recyclerView, refreshLayout, toolbar, title)
        setContentView(root)
        // adapter, itemList and albumClickListener are declared below but initialised when
        // the activity is constructed, so they are ready before onCreate runs.
        RecyclerViewBindings.setItems(binding.recyclerView, itemList.items)
        RecyclerViewBindings.setAdapter(binding.recyclerView, adapter)
        RecyclerViewBindings.setListener(binding.recyclerView, albumClickListener)
        // The key must match the one ProductionActivity puts. A missing extra gives null, while a
        // value of another type throws ClassCastException.
        production = intent.extras?.get("production") as ProductionModel?

        production!!.let {
            // The !! throws if no production was passed.
            binding.title.text = it.name
        }

        binding.refreshLayout.setOnRefreshListener(ProductionAlbumsRefreshListener(this))
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this))
        // Observing with this activity as owner ties delivery to its lifecycle. LiveData only
        // calls the handlers while the activity is at least started.
        productionViewModel.albums.observe(this, ListRefreshHandler(this))
        albumViewModel.album.observe(this, AlbumsObserver(this))

        // No call in this class sets loading back to false; setLoading is public.
        setLoading(true)
        production!!.let {
            productionViewModel.loadAlbumsById(
                it.id
            )
        }
    }

    /**
     * This is first read in onCreate at setAdapter, which triggers AlbumAdapterProvider.
     */
    private val adapter by lazy(AlbumAdapterProvider)
    var itemList = AlbumList()

    /**
     * Property initialisers run at construction, so this listener exists before onCreate hands it
     * to the recycler view.
     */
    private val albumClickListener = object : ItemClickListener<AlbumItem> {
        override fun onItemClick(itemView: View, viewModel: AlbumItem) {
            setLoading(true)
            val album = viewModel.model
            // Only the album id from the item's model is sent. The loaded album comes back through
            // AlbumsObserver.
            albumViewModel.loadAlbum(album.id)
        }
    }

    fun setLoading(loading: Boolean) {
        // GONE also removes the bar from layout, unlike INVISIBLE.
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
