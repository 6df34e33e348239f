package com.lorribex.khmermusicpro.ui.main.library

import adapter.AdapterDelegate
import adapter.DelegateAdapter
import adapter.ItemTypes
import com.lorribex.khmermusicpro.R
import delegate.ItemAdapterDelegate
import app.ui.items.MediaItem

/**
 * Builds the adapter delegates for the song rows of a playlist.
 */
object ItemTypesProvider : () -> ItemTypes {

    /**
     * Each call builds a new DelegateAdapter with one delegate that draws MediaItem rows using
     * item_media_in_playlist.
     */
    override fun invoke(): ItemTypes {
        val delegates = ArrayList<AdapterDelegate>()
        delegates.add(ItemAdapterDelegate(R.layout.item_media_in_playlist, MediaItem::class))
        return DelegateAdapter(*delegates.toTypedArray())
    }
}
