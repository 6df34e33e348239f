/*
 * Click handler for a ListHost screen whose behaviour depends on kind; it casts the target to the
 * activity that kind expects.
 */
package app.ui.nav

import android.content.Intent
import android.view.View
import app.ui.activity.ListHost
import app.ui.items.MediaItem
import com.lorribex.khmermusicpro.ui.main.album.LatestAlbumActivity
import com.lorribex.khmermusicpro.ui.main.library.AddMediaToPlaylistActivity
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity
import java.io.Serializable

// Kind 0 leaves the album screen; any other kind opens the playlist picker for the current media.
class NavClickListener(val target: ListHost, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as LatestAlbumActivity).onBackPressed()
            else -> {
                val activity = target as PlayerActivity
                // Nothing opens when the playlist manager or its current-item state is null.
                val state = activity.playlistManager?.currentItemChange
                if (state != null) {
                    val intent = Intent(activity, AddMediaToPlaylistActivity::class.java)
                    // The current media's model goes to the picker as a Serializable extra under
                    // the key media.
                    intent.putExtra("media", (state.currentItem!! as MediaItem).model as Serializable)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
