package app.download2

import android.content.DialogInterface
import android.content.Intent
import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadedRealmModel
import com.lorribex.khmermusicpro.ui.main.library.AddMediaToPlaylistActivity
import common.AppHolder
import db.DeleteDownloadedTransaction
import app.ui.items.MediaItem
import java.io.File
import java.io.Serializable
import pd.c0_2
import pd.g0_2

class MediaOptionsListener(val fragment: DownloadedFragment, val media: MediaItem) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Item 0 plays, item 1 adds to a playlist, item 2 deletes the download.
        when (which) {
            0 -> {
                // Playback starts at this item's position in the current list.
                val index = fragment.downloadedItems.items.indexOf(media)
                AppHolder.instance.startPlayback(fragment.downloadedItems.items, index)
            }
            1 -> {
                val intent = Intent(fragment.activity, AddMediaToPlaylistActivity::class.java)
                // The model is passed as a Serializable extra, so it must implement Serializable
                // or the cast fails.
                intent.putExtra("media", media.model as Serializable)
                fragment.startActivity(intent)
            }
            2 -> {
                val id = media.mediaId
                // Open the default realm and remove the downloaded entry
                val schema = setOf(MediaDownloadedRealmModel::class)
                val directory = td.b_2.a()
                val loggers = ArrayList<td.a_2>()
                loggers.add(td.a_2(wd.a_2.NONE))
                loggers.addAll(emptyList())
                val config = c0_2(
                    directory, "default.realm", schema, md.e_2(wd.a_2.WARN, loggers), Long.MAX_VALUE,
                    e.b_2.S("default.realm"), e.b_2.S("default.realm")
                )
                val realm = md.g_2.d.b(config)
                (realm as g0_2).d(DeleteDownloadedTransaction(id))

                // The database entry is removed before the file. The file is deleted only if the
                // path is a regular file, so a missing file is skipped.
                val path = AppHolder.instance.getDownloadPath(media.mediaId)
                if (File(path).isFile) {
                    File(path).delete()
                }

                // The list is reloaded so the deleted item disappears.
                fragment.loadDownloaded()
            }
        }
    }
}
