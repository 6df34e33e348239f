/*
 * Shows a playlist picker for the one media passed in the "media" extra. On first creation it
 * reads that extra, hands it to a PlaylistFragment set to pick mode and puts the fragment in
 * rootContainer; after a restore, media stays null and no new fragment is added. It then inflates
 * the layout, checks that the appbar, rootContainer, toolbar and total-song title views exist,
 * builds the binding, sets the content view and makes the toolbar's navigation button act as back.
 */
package com.lorribex.khmermusicpro.ui.main.library

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.lorribex.khmermusicpro.R
import com.lorribex.khmermusicpro.data.model.MediaModel
import app.databinding.ToolbarBinding as ActivityAddMediaToPlaylistBinding
import databinding.ContainerBinding
import app.download2.PlaylistFragment
import app.ui.activity.ListHost
import androidx.viewbinding.ViewBindings

class AddMediaToPlaylistActivity : ListHost() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    lateinit var binding: ActivityAddMediaToPlaylistBinding
    var media: MediaModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as rootContainer so that, when the appbar is found but rootContainer is not, the
        // exception names rootContainer; each later check moves it on to the next view it tests.
        var missingId = R.id.rootContainer
        if (savedInstanceState == null) {
            val i= intent
            val extras = i.extras
            media = extras?.get("media") as MediaModel?

            val fragment = PlaylistFragment()
            fragment.pickMode = true
            fragment.pendingMedia = media

            // commit() only schedules the transaction, so the layout set later in this method is
            // in place by the time the fragment's view goes into rootContainer.
            supportFragmentManager.beginTransaction().run {
                replace(R.id.rootContainer, fragment, null)
                commit()
            }
        }
        // Look up the views the layout must contain; a missing one is reported by its resource name.
        val view = layoutInflater.inflate(R.layout.activity_add_media_to_playlist, null, false)
        if ((ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?) != null) {
            val rootContainer = ViewBindings.findChildViewById<View>(view, R.id.rootContainer)
            if (rootContainer != null) {
                ContainerBinding.bind(rootContainer)
                missingId = R.id.toolbar_player
                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar_player) as Toolbar?
                if (toolbar != null) {
                    missingId = R.id.tv_title_total_song
                    if ((ViewBindings.findChildViewById(view, R.id.tv_title_total_song) as AppCompatTextView?) != null) {
                        val root = view as ConstraintLayout
                        binding = ActivityAddMediaToPlaylistBinding(root, toolbar)
                        setContentView(root)
                        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
                        return
                    }
                }
            }
        } else {
            missingId = R.id.appbar
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
