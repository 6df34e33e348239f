/*
 * Each click builds a new dialog holding a vertical list of the queue from PlayerData. Tapping a
 * row moves the playlist manager to that song's index in the same list and starts it. The tap also
 * closes the dialog.
 */
package playeractions

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppHolder
import app.ui.adapter.DelegateAdapter
import app.ui.adapter.ItemAdapterDelegate
import app.ui.items.MediaItem
import app.ui.listener.ItemClickListener
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity
import data.PlayerData

/**
 * The player's list button: shows the queue (item_playing_song rows); tapping a song plays it.
 */
class QueueButtonListener(private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // The dialog is created before the adapter's listener so that the click handler can close
        // it.
        val dialog = AlertDialog.Builder(activity).setView(list).create()
        val adapter = DelegateAdapter(ItemAdapterDelegate(R.layout.item_playing_song, MediaItem::class))
        // The rows and the index lookup below read the same PlayerData list, so a row's position
        // matches the index that is set.
        adapter.setItems(PlayerData.getVmMedias())
        adapter.listener = ItemClickListener { _, item ->
            val manager = AppHolder.instance.playlistManager
            manager.setCurrentPosition(PlayerData.getVmMedias().indexOf(item))
            // Plays the newly selected song from its start and not paused.
            manager.play(0, false)
            dialog.dismiss()
        }
        list.adapter = adapter
        dialog.show()
    }
}
