/*
 * Shows the songs of one singer, who is passed in the launching intent as the "singer" extra.
 * onCreate checks each required child view in turn and builds the binding, or throws naming the
 * first missing one. It then wires the recycler view to the shared MediaList items, the delegate
 * adapter and the row click listener, shows the progress bar, observes viewModel.songList through
 * SongsObserver and requests that singer's songs. A tap on a row starts playback of the whole list
 * at that row's position, while the adapter's play handler greys the tapped button and sends a
 * download broadcast for the item.
 */
package com.lorribex.khmermusicpro.ui.main.singer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.manager.RecyclerViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.SingerModel
import singer.SingerViewModel
import app.AppHolder
import app.ui.activity.ListHost
import app.ui.adapter.ItemAdapterDelegate
import app.ui.adapter.DelegateAdapter
import app.ui.items.MediaItem
import app.ui.items.MediaList
import app.ui.listener.ItemClickListener
import ui.events.ListRefreshHandler
import a5.SongsObserver
import app.core.ListContent
import app.databinding.ActivityListSongBySingerBinding
import javax.inject.Inject
import androidx.viewbinding.ViewBindings

class ListSongBySingerActivity : ListHost() {

    /**
     * Assigned only inside onCreate, so setLoading and anything else reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityListSongBySingerBinding
    var singer: SingerModel? = null

    /**
     * Its items list is handed to the recycler view and is also the list that the row listener
     * searches and passes to playback.
     */
    var adapter = MediaList()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first read, so viewModelFactory must already be injected by then or the lateinit
     * read throws.
     */
    val viewModel: SingerViewModel by lazy {
        ViewModelProvider(this@ListSongBySingerActivity, viewModelFactory)[SingerViewModel::class.java]
    }

    /**
     * Renders each MediaItem with the item_media layout and is created on its first use in
     * onCreate.
     */
    private val itemDecoration by lazy {
        DelegateAdapter(
            ItemAdapterDelegate(R.layout.item_media, MediaItem::class)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = layoutInflater.inflate(R.layout.activity_list_song_by_singer, null, false)
        // Tracks the view currently being looked up so the exception at the end names it; for
        // example, if swipe_refresh is absent, id is still R.id.swipe_refresh when the checks
        // stop.
        var id = R.id.appbar
        if ((ViewBindings.findChildViewById<View>(root, R.id.appbar) as AppBarLayout?) != null) {
            id = R.id.loading_progress
            val loadingProgress = ViewBindings.findChildViewById<View>(root, R.id.loading_progress) as ProgressBar?
            if (loadingProgress != null) {
                id = R.id.no_content
                val noContent = ViewBindings.findChildViewById<View>(root, R.id.no_content) as View?
                if (noContent != null) {
                    // Binds the included empty-state layout
                    ListContent.bind(noContent)
                    id = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<View>(root, R.id.recycler_view) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.swipe_refresh
                        val swipeRefresh = ViewBindings.findChildViewById<View>(root, R.id.swipe_refresh) as SwipeRefreshLayout?
                        if (swipeRefresh != null) {
                            id = R.id.toolbar_player
                            val toolbar = ViewBindings.findChildViewById<View>(root, R.id.toolbar_player) as Toolbar?
                            if (toolbar != null) {
                                id = R.id.tv_title
                                val tvTitle = ViewBindings.findChildViewById<View>(root, R.id.tv_title) as AppCompatTextView?
                                if (tvTitle != null) {
                                    // Throws ClassCastException if the layout root is not a
                                    // ConstraintLayout.
                                    val rootLayout = root as ConstraintLayout
                                    binding = ActivityListSongBySingerBinding(
                                        rootLayout,
                                        loadingProgress,
                                        recyclerView,
                                        swipeRefresh,
                                        toolbar,
                                        tvTitle
                                    )
                                    setContentView(rootLayout)

                                    // These run after binding is assigned because they read
                                    // binding.recyclerView.
                                    RecyclerViewBindings.setItems(binding.recyclerView, adapter.items)
                                    RecyclerViewBindings.setAdapter(binding.recyclerView, itemDecoration)
                                    RecyclerViewBindings.setListener(binding.recyclerView, itemClickListener)
                                    // Null when there are no extras or no "singer" entry, and then
                                    // the singer!! on the next line throws.
                                    singer = intent.extras?.get("singer") as SingerModel?
                                    binding.tvTitle.text = singer!!.name
                                    binding.swipeRefresh.setOnRefreshListener(ListRefreshHandler(this))
                                    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
                                    adapter.setPlayHandler(mediaClickListener)
                                    // The progress bar stays visible until setLoading(false) is
                                    // called.
                                    setLoading(true)

                                    // The observer is bound to this activity's lifecycle.
                                    viewModel.songList.observe(this, SongsObserver(this))

                                    viewModel.loadSongsById(singer!!.id)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when any lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    class MediaClickListener() : ItemClickListener<MediaItem> {
        override fun onItemClick(view: View, item: MediaItem) {
            // The clicked view must be an AppCompatButton.
            (view as AppCompatButton).setTextColor(Color.GRAY)
            // The click handler reads item.model and passes it to the download broadcast.
            AppHolder.instance.sendDownloadBroadcast(item.model)
        }
    }

    /**
     * Property initializers run at construction, before onCreate, so this and itemClickListener
     * are set by the time onCreate uses them, even though they are declared below it.
     */
    private val mediaClickListener = MediaClickListener()

    private val itemClickListener = object :  ItemClickListener<Any?>{
        override fun onItemClick(view: View, item: Any?) {
            // Throws ClassCastException for any item that is not a MediaItem.
            item as MediaItem
            // The lookup uses equals and returns the first match, or -1 if the item is absent; for
            // example, tapping the third row gives 2.
            val index = adapter.items.indexOf(item)
            AppHolder.instance.startPlayback(
                adapter.items,
                index
            )
        }
    }


    fun setLoading(toLoad: Boolean){
        if (toLoad){
            binding.loadingProgress.visibility = View.VISIBLE
        }else{
            binding.loadingProgress.visibility = View.GONE
        }
    }


    companion object{
        const val DEFAULT_INDEX = 0
    }
}
