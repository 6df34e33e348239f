package a5

import androidx.lifecycle.Observer
import app.ui.items.MediaItem
import com.lorribex.khmermusicpro.data.model.MediaModel
import com.lorribex.khmermusicpro.ui.main.singer.ListSongBySingerActivity
import lang.Result

/** Fills a singer's song list from each loaded result and hides the loading bar. */
class SongsObserver(val activity: ListSongBySingerActivity) : Observer<Result<*>> {
    override fun onChanged(value: Result<*>) {
        activity.setLoading(false)
        val list = value.value as? List<*> ?: return
        activity.adapter.items.clear()
        list.forEach { activity.adapter.addMedia(MediaItem(it as MediaModel)) }
    }
}
