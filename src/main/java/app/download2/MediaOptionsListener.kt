/*
 * Handles a choice from a list dialog shown for one downloaded media item in the downloaded
 * fragment. Choice 0 starts playback of the fragment's downloaded list at this item. Choice 1
 * opens the add-to-playlist screen with the item's model. Choice 2 deletes the item's download
 * record from the realm and its file from storage, then reloads the list; any other choice does
 * nothing.
 */
package app.download2

import android.content.DialogInterface
import android.content.Intent
import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadedRealmModel
import com.lorribex.khmermusicpro.ui.main.library.AddMediaToPlaylistActivity
import app.AppHolder
import db.DeleteDownloadedTransaction
import app.ui.items.MediaItem
import java.io.File
import java.io.Serializable
import io.realm.kotlin.LogConfiguration
import io.realm.kotlin.Realm
import io.realm.kotlin.internal.RealmConfigurationImpl
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.internal.platform.LogCatLogger
import io.realm.kotlin.internal.platform.appFilesDirectory
import io.realm.kotlin.internal.platform.singleThreadDispatcher
import io.realm.kotlin.log.LogLevel

class MediaOptionsListener(val fragment: DownloadedFragment, val media: MediaItem) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> {
                // The position is looked up in the same list handed to playback, so playback
                // begins at this item.
                val index = fragment.downloadedItems.items.indexOf(media)
                AppHolder.instance.startPlayback(fragment.downloadedItems.items, index)
            }
            1 -> {
                val intent = Intent(fragment.activity, AddMediaToPlaylistActivity::class.java)
                // The model must implement Serializable; otherwise the cast throws
                // ClassCastException.
                intent.putExtra("media", media.model as Serializable)
                fragment.startActivity(intent)
            }
            2 -> {
                val id = media.mediaId
                // Open the default realm and remove the downloaded entry
                val schema = setOf(MediaDownloadedRealmModel::class)
                val directory = appFilesDirectory()
                val loggers = ArrayList<LogCatLogger>()
                loggers.add(LogCatLogger(LogLevel.NONE))
                loggers.addAll(emptyList())
                // The realm is the default.realm file in the app files directory, opened with only
                // the downloaded-media class in its schema.
                val config = RealmConfigurationImpl(
                    directory, "default.realm", schema, LogConfiguration(LogLevel.WARN, loggers), Long.MAX_VALUE,
                    singleThreadDispatcher("default.realm"), singleThreadDispatcher("default.realm")
                )
                // writeBlocking runs the delete on this thread and returns after it commits, so
                // the record is gone before the realm is closed and before the list reloads below.
                val realm = Realm.open(config)
                (realm as RealmImpl).writeBlocking(DeleteDownloadedTransaction(id))
                realm.close()

                val path = AppHolder.instance.getDownloadPath(media.mediaId)
                // The file is deleted only when the path names an existing regular file, so a
                // missing file is skipped; the result of delete is not checked.
                if (File(path).isFile) {
                    File(path).delete()
                }

                fragment.loadDownloaded()
            }
        }
    }
}
