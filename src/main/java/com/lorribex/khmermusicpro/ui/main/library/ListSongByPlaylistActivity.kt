/*
 * Lists the songs of the playlist passed in the "playlist" extra and lets the user play them or
 * open a menu for each song. onCreate checks that appbar, recycler_view, toolbar_player and
 * tv_title exist. It binds the RecyclerView to songAdapter's items with the lazily built adapter
 * and the play listener, shows the playlist's name and then fills the list through loadSongs.
 * songAdapter carries two more handlers: SelectedMediaListener for its play action and
 * itemMenuListener for its more action.
 */
package com.lorribex.khmermusicpro.ui.main.library

import app.ui.adapter.ObservableListAdapter
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.AppHolder
import com.bumptech.glide.manager.RecyclerViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.PlaylistModel
import app.databinding.RecyclerToolbarBinding as ActivityListSongByPlaylistBinding
import app.download2.PlaylistMediaRemoveListener
import app.ui.activity.ListHost
import app.ui.items.MediaItem
import app.ui.items.MediaList
import app.ui.listener.ItemClickListener
import androidx.viewbinding.ViewBindings

class ListSongByPlaylistActivity : ListHost() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    lateinit var binding: ActivityListSongByPlaylistBinding
    var playlist: PlaylistModel? = null
    /**
     * Owns the item list handed to the RecyclerView once in onCreate; loadSongs refills this same
     * list instead of replacing it.
     */
    val songAdapter: MediaList = MediaList()
    private val mSelectItemPlaylistListener = SelectedMediaListener()

    /**
     * Built from ItemTypesProvider on first access, which happens when onCreate hands it to the
     * RecyclerView.
     */
    private val typesProvider: ObservableListAdapter by lazy(ItemTypesProvider)

    /**
     * Plays the whole list starting at the tapped row; for example, tapping the third of five
     * songs passes index 2. If the item is not in the list, indexOf gives -1.
     */
    private val playSongListener = ItemClickListener<MediaItem> { _, songItem ->
        val pos = songAdapter.items.indexOf(songItem)
        AppHolder.instance.startPlayback(songAdapter.items, pos)
    }

    /**
     * Opens a dialog with two Khmer choices; the listener gets the activity, the item and its
     * model, and handles whichever row is tapped.
     */
    private val itemMenuListener = ItemClickListener<MediaItem> { _, songItem ->
        val pos = DEFAULT_INDEX
        val playlistSong = songItem.model
        val list = arrayOf("ស្តាប់", "លុប")
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, list)
        val builder = AlertDialog.Builder(this)

        builder.setAdapter(adapter,
            PlaylistMediaRemoveListener(
                this,
                songItem,
                playlistSong
            )
        )
        val dialog: AlertDialog = builder.create()
        dialog.show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Look up the views the layout must contain; a missing one is reported by its resource name.
        val view = layoutInflater.inflate(R.layout.activity_list_song_by_playlist, null, false)
        var missingId = R.id.appbar
        if ((ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?) != null) {
            missingId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.toolbar_player
                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar_player) as Toolbar?
                if (toolbar != null) {
                    missingId = R.id.tv_title
                    val title = ViewBindings.findChildViewById(view, R.id.tv_title) as AppCompatTextView?
                    if (title != null) {
                        val root = view as ConstraintLayout
                        binding = ActivityListSongByPlaylistBinding(root, recyclerView, toolbar, title)
                        setContentView(root)
                        RecyclerViewBindings.setItems(binding.recyclerView, songAdapter.items)
                        RecyclerViewBindings.setAdapter(binding.recyclerView, typesProvider)
                        RecyclerViewBindings.setListener(binding.recyclerView, playSongListener)
                        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
                        val i= intent
                        val extras = i.extras
                        // The title line below uses !!, so a missing playlist extra ends onCreate
                        // with an exception before loadSongs runs.
                        playlist = extras?.get("playlist") as PlaylistModel?
                        binding.title.text = playlist!!.name


                        songAdapter.setPlayHandler(mSelectItemPlaylistListener)
                        songAdapter.moreHandler = itemMenuListener

                        // Runs last, after playlist is read, since loadSongs takes its medias from
                        // it.
                        loadSongs()
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Clears any current items, then makes a MediaItem for each media and passes it to
     * addMedia; null medias leaves the list empty.
     */
    fun loadSongs() {
        val songs = playlist?.medias
        // Clearing first means a repeat call replaces the rows rather than appending; a playlist
        // of 4 medias loaded twice still shows 4 rows.
        if (songAdapter.items.size > 0) {
            songAdapter.items.clear()
        }
        songs?.forEach {
            val mediaItem = MediaItem(it)
            songAdapter.addMedia(mediaItem)

        }
    }

}
