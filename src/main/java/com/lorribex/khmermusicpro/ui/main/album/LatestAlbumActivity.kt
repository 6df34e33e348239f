/*
 * Shows a paged list of the latest albums in a RecyclerView and loads an album's songs when one of
 * them is tapped. onCreate builds the view binding by hand and wires the adapter, click listener
 * and endless-scroll listener to the list. It then registers observers on the view model's
 * latestAlbums and album data and requests the first batch. Every load request, whether from
 * startup, a tap or scrolling, first shows the progress bar through setLoading. viewModelFactory
 * and binding are lateinit, so the factory must be set before viewModel is first read, and binding
 * must be set before setLoading runs.
 */
package com.lorribex.khmermusicpro.ui.main.album

import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DelegateAdapter
import app.ui.adapter.ObservableListAdapter
import albums.AlbumRefreshListener
import albums.AlbumViewModel
import albums.LatestAlbumObserver
import app.ui.nav.NavClickListener
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.activity.ListHost
import com.bumptech.glide.manager.RecyclerViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.lorribex.khmermusicpro.R
import databinding.ActivityLatestAlbumBinding
import app.ui.adapter.ItemAdapterDelegate
import app.ui.items.LatestAlbumItem
import app.ui.items.LatestAlbumList
import app.ui.listener.ItemClickListener
import observers.LatestAlbumSongsObserver
import ui.player.EndlessScrollListener
import androidx.viewbinding.ViewBindings

class LatestAlbumActivity : ListHost() {
    /**
     * Null until onCreate stores the scroll listener it attaches to the list.
     */
    var loadMoreListener: LoadMoreListener? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ActivityLatestAlbumBinding
    /**
     * Built on first access from viewModelFactory, so reading it before the factory is assigned
     * throws UninitializedPropertyAccessException.
     */
    val viewModel: AlbumViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlbumViewModel::class.java)
    }

    /**
     * Holds the items that onCreate binds to the RecyclerView.
     */
    var itemList = LatestAlbumList()

    /**
     * This is the list adapter: a DelegateAdapter with a single delegate that renders each
     * LatestAlbumItem with the item_latest_album layout.
     */
    val itemDecoration: ObservableListAdapter by lazy {
        val delegates = ArrayList<AdapterDelegate>()
        delegates.add(ItemAdapterDelegate(R.layout.item_latest_album, LatestAlbumItem::class))
        DelegateAdapter(*delegates.toTypedArray())
    }

    val itemClickListener: ItemClickListener<LatestAlbumItem> =
        object : ItemClickListener<LatestAlbumItem> {
            // Shows the progress bar and asks the view model to load the tapped album by its
            // album_id; this activity observes viewModel.album through LatestAlbumSongsObserver.
            override fun onItemClick(itemView: View, viewModel: LatestAlbumItem) {
                setLoading(true)
                val model = viewModel.model
                this@LatestAlbumActivity.viewModel.loadAlbum(model.album_id)
            }
        }

    /**
     * The constructor casts the layout manager to LinearLayoutManager, so any other layout
     * manager, or null, makes the cast throw.
     */
    inner class LoadMoreListener(layoutManager: RecyclerView.LayoutManager?) :
        EndlessScrollListener(layoutManager as LinearLayoutManager) {
        /**
         * Called from the EndlessScrollListener base; requests the next batch with the host's
         * current page and pageSize.
         */
        override fun onLoadMore() {
            setLoading(true)
            viewModel.loadLatestAlbums(page, pageSize)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_latest_album, null, false)
        // Id of the view looked up last, reported if it is missing from the layout
        var missingId = R.id.appbar
        // The next lookup runs only if the previous view was found, so the first missing view ends
        // the chain and its id stays in missingId.
        val appbar = ViewBindings.findChildViewById<View>(view, R.id.appbar) as AppBarLayout?
        if (appbar != null) {
            missingId = R.id.loading_progress
            val loadingProgress = ViewBindings.findChildViewById<View>(view, R.id.loading_progress) as ProgressBar?
            if (loadingProgress != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.swipe_refresh
                    val swipeRefresh = ViewBindings.findChildViewById<View>(view, R.id.swipe_refresh) as SwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        missingId = R.id.toolbar_player
                        val toolbarPlayer = ViewBindings.findChildViewById<View>(view, R.id.toolbar_player) as Toolbar?
                        if (toolbarPlayer != null) {
                            missingId = R.id.tv_title_total_song
                            val titleTotalSong =
                                ViewBindings.findChildViewById<View>(view, R.id.tv_title_total_song) as AppCompatTextView?
                            if (titleTotalSong != null) {
                                // All six views were found, so the inflated root is cast to
                                // ConstraintLayout and wrapped into the binding.
                                val root = view as ConstraintLayout
                                binding = ActivityLatestAlbumBinding(
                                    root, appbar, loadingProgress, recyclerView, swipeRefresh,
                                    toolbarPlayer, titleTotalSong
                                )
                                setContentView(root)

                                // Binds itemList's items, the adapter and the click listener to
                                // the list through the RecyclerViewBindings helpers.
                                RecyclerViewBindings.setItems(binding.recyclerView, itemList.items)
                                RecyclerViewBindings.setAdapter(
                                    binding.recyclerView, itemDecoration
                                )
                                binding.recyclerView?.let { RecyclerViewBindings.setListener(it, itemClickListener) }
                                // Reads whatever layout manager the RecyclerView holds at this
                                // point, which must already be a LinearLayoutManager for the
                                // listener's cast.
                                val listener = LoadMoreListener(binding.recyclerView.layoutManager)
                                loadMoreListener = listener
                                binding.recyclerView.addOnScrollListener(
                                    listener
                                )

                                // Both observers follow this activity's lifecycle and are
                                // registered before the first batch is requested.
                                viewModel.latestAlbums.observe(this, LatestAlbumObserver(this))
                                viewModel.album.observe(this, LatestAlbumSongsObserver(this))

                                setLoading(true)
                                viewModel.loadLatestAlbums(page, pageSize)

                                binding.swipeRefresh.setOnRefreshListener(AlbumRefreshListener(this))
                                binding.toolbarPlayer.setNavigationOnClickListener(NavClickListener(this, 0))
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of the
        // view that was looked up last.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
     */
    fun setLoading(loading: Boolean) {
        binding.loadingProgress.setVisibility(if (loading) View.VISIBLE else View.GONE)
    }
}
