/*
 * Searches songs as the user types and shows paged results that can be played or downloaded. Each
 * text change clears songList, resets paging to the first 20 results and asks SearchViewModel for
 * them. SongScrollListener asks for more, using the current paging values and search text, as the
 * list scrolls toward its end. Results come back through TaskResultObserver, which receives this
 * activity. Tapping a row starts playback of the whole list from that song, while
 * MediaClickListener, registered as songList's play handler, greys the tapped button and sends a
 * download broadcast. Closing the search bar triggers back navigation.
 */
package com.lorribex.khmermusicpro.ui.main.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import songsearch.SearchViewModel
import com.bumptech.glide.manager.RecyclerViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.lorribex.khmermusicpro.R
import app.databinding.SearchBarBinding
import app.ui.items.MediaItem
import app.ui.items.MediaList
import com.mancj.materialsearchbar.MaterialSearchBar
import ui.player.EndlessScrollListener
import app.AppHolder
import app.ui.activity.ListHost
import app.ui.adapter.ItemAdapterDelegate
import app.ui.adapter.DelegateAdapter
import app.ui.adapter.ObservableListAdapter
import app.ui.listener.ItemClickListener
import app.ui.dynamic.TaskResultObserver

class SearchSongActivity : ListHost() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField
    val songList = MediaList()
    /**
     * First read in onCreate when results are observed, so viewModelFactory must be assigned
     * before onCreate gets that far.
     */
    private val searchViewModel = lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(SearchViewModel::class.java)
    }
    private val mediaClickListener = MediaClickListener()
    private val adapterLazy = lazy(SearchItemTypes)
    private lateinit var binding: SearchBarBinding
    private var scrollListener: SongScrollListener? = null

    private object SearchItemTypes : () -> Any {
        override fun invoke(): Any {
            return DelegateAdapter(
                ItemAdapterDelegate(
                    R.layout.item_media,
                    MediaItem::class
                )
            )
        }
    }

    class MediaClickListener : ItemClickListener<MediaItem> {
        override fun onItemClick(view: View, item: MediaItem) {
            (view as AppCompatButton).setTextColor(Color.GRAY)
            // Passes the item's model to AppHolder's download broadcast; the grey text is the only
            // visible change made here.
            AppHolder.instance.sendDownloadBroadcast(item.model)
        }
    }

    /**
     * The constructor casts the layout manager to LinearLayoutManager, so a null or different
     * manager makes construction throw.
     */
    class SongScrollListener(
        private val activity: SearchSongActivity,
        layoutManager: RecyclerView.LayoutManager?
    ) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
        override fun onLoadMore() {
            activity.apply {
                setProgressVisible(true)
                // Requests another page using the inherited pageSize and offset and whatever text
                // is in the search bar now. The offset itself is not changed in this method.
                searchViewModel.value.search(pageSize, offset, binding.searchBar.text.toString())
            }
        }
    }

    private val itemClickListener = object : ItemClickListener<Any> {
        override fun onItemClick(view: View, item: Any) {
            val mediaItem = item as MediaItem

            // indexOf returns the first equal item's position, so tapping the third row gives 2;
            // an item missing from the list gives -1.
            val selectedIndex = songList.items.indexOf(mediaItem)
            // Hands over the whole result list, so playback can continue past the tapped song.
            AppHolder.instance.startPlayback(songList.items, selectedIndex)
            // Falls back to a new View when nothing has focus, so there is always a view to take a
            // window token from when hiding the keyboard.
            val v = currentFocus ?: View(this@SearchSongActivity)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    fun updateEmptyView(show: Boolean) {
        // Acts only while the list is empty. For example, show = true with 0 items reveals the
        // not-found text, but with 5 items nothing changes, and the text keeps whatever visibility
        // it had.
        if (songList.items.size == 0) {
            binding.title.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_search_song, null, false)
        // The app bar is only checked for presence; the binding does not keep it.
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.appbar)
            )
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_progress)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.loading_progress)
            )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view)
            )
        val searchBar = ViewBindings.findChildViewById<MaterialSearchBar>(view, R.id.searchBar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.searchBar)
            )
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_search_result_not_found)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.tv_search_result_not_found)
            )
        binding = SearchBarBinding(
            view as ConstraintLayout, progressBar, recyclerView, searchBar, title
        )
        // The view is set as content before the list and search bar are configured, so those calls
        // act on the on-screen views.
        setContentView(view)
        with(binding.recyclerView) {
            // hook the list up with its items, adapter and click listener
            RecyclerViewBindings.setItems(this, songList.items)
            RecyclerViewBindings.setAdapter(this, adapterLazy.value as ObservableListAdapter)
            RecyclerViewBindings.setListener(this, itemClickListener)
        }
        // songList routes play actions to MediaClickListener, which downloads rather than plays;
        // row taps go to itemClickListener instead.
        songList.setPlayHandler(mediaClickListener)
        binding.searchBar.apply {
            setRoundedSearchBarEnabled(false)
            setBackgroundColor(
                ContextCompat.getColor(
                    this@SearchSongActivity,
                    R.color.colorAccent
                )
            )
            setIconRippleStyle(true)
            // Opens the search field at once, so the screen starts ready for typing.
            openSearch()
        }
        binding.searchBar.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Clearing first keeps the new query's results from being appended to the old
                // rows. Every edit, including deleting down to an empty string, starts a fresh
                // first-page search.
                songList.items.clear()
                // Resets paging so the request asks for results 0 to 19 of the new text; the
                // scroll listener then continues from these values.
                pageSize = 20
                offset = 0
                searchViewModel.value.search(pageSize, offset, s.toString())
                setProgressVisible(true)
            }
        })
        binding.searchBar.setOnSearchActionListener(object : MaterialSearchBar.OnSearchActionListener {
            override fun onSearchConfirmed(text: CharSequence) {

            }

            override fun onSearchStateChanged(isOpen: Boolean) {
                // Closing the search bar triggers back navigation, so the search bar is this
                // screen's only state.
                if (!isOpen) {
                    onBackPressed()
                }
            }

            override fun onButtonClicked(buttonCode: Int) {

            }
        })
        // Progress starts hidden and is shown only when a search or a further page is requested.
        setProgressVisible(false)
        searchViewModel.value.results.observe(
            this, TaskResultObserver(
                this,
                1
            )
        )
        // Added last, once the binding and adapter exist, because loading more reads
        // binding.searchBar and the layout manager set up above.
        scrollListener = SongScrollListener(this, binding.recyclerView.layoutManager).apply {
            binding.recyclerView.addOnScrollListener(this)
        }
    }

    fun setProgressVisible(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
