/*
 * Marks a tapped song row by greying its text and sends a download broadcast for that item's
 * media.
 */
package com.lorribex.khmermusicpro.ui.main.library

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.AppHolder
import app.ui.items.MediaItem
import app.ui.listener.ItemClickListener

class SelectedMediaListener: ItemClickListener<MediaItem> {
    override fun onItemClick(itemView: View, viewModel: MediaItem) {
        // The clicked view must be an AppCompatButton; any other view type makes this cast throw.
        val selectedSongTv = itemView as AppCompatButton
        selectedSongTv.setTextColor(Color.GRAY)
        AppHolder.instance.sendDownloadBroadcast(viewModel.model)
    }
}
