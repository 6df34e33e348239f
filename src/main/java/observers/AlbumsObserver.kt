package observers

import android.content.Intent
import androidx.lifecycle.Observer
import app.AppHolder
import app.ui.activity.ListHost
import app.ui.items.MediaItem
import com.lorribex.khmermusicpro.data.model.MediaModel
import com.lorribex.khmermusicpro.ui.main.album.LatestAlbumActivity
import com.lorribex.khmermusicpro.ui.main.player.PlayerActivity
import com.lorribex.khmermusicpro.ui.main.production.ListAlbumByProductionActivity
import lang.Result

/** Plays a loaded album from its first song and opens the player; a failed or empty load does nothing. */
fun playAlbum(host: ListHost, result: Result<*>) {
    val songs = (result.value as? List<*>)?.map { MediaItem(it as MediaModel) }
    if (songs.isNullOrEmpty()) return
    AppHolder.instance.startPlayback(songs, 0)
    host.startActivity(Intent(host, PlayerActivity::class.java))
}

/** A production's album, tapped in its list. */
class AlbumsObserver(val activity: ListAlbumByProductionActivity) : Observer<Result<*>> {
    override fun onChanged(value: Result<*>) {
        activity.setLoading(false)
        playAlbum(activity, value)
    }
}

/** An album tapped among the latest albums. */
class LatestAlbumSongsObserver(val activity: LatestAlbumActivity) : Observer<Result<*>> {
    override fun onChanged(value: Result<*>) {
        activity.setLoading(false)
        playAlbum(activity, value)
    }
}
