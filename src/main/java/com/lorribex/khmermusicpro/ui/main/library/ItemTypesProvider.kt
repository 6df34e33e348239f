/*
 * Supplies the adapter for playlist song rows, with one delegate that draws each MediaItem from
 * item_media_in_playlist.
 */
package com.lorribex.khmermusicpro.ui.main.library

import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DelegateAdapter
import app.ui.adapter.ObservableListAdapter
import com.lorribex.khmermusicpro.R
import app.ui.adapter.ItemAdapterDelegate
import app.ui.items.MediaItem

/**
 * Builds the adapter delegates for the song rows of a playlist.
 */
object ItemTypesProvider : () -> ObservableListAdapter {

    /**
     * Each call builds a new adapter; used as a lazy initializer, it runs once per holder.
     */
    override fun invoke(): ObservableListAdapter {
        val delegates = ArrayList<AdapterDelegate>()
        delegates.add(ItemAdapterDelegate(R.layout.item_media_in_playlist, MediaItem::class))
        return DelegateAdapter(*delegates.toTypedArray())
    }
}
