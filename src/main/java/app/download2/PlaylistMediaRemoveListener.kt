/*
 * Handles a choice from a list dialog for one song inside a playlist screen. Choice 0 plays the
 * screen's song list starting at this song. Choice 1 unlinks the song from the playlist in the
 * realm, removes it from the activity's in-memory playlist as well, and reloads the song list.
 * Other choices do nothing.
 */
package app.download2

import android.content.DialogInterface
import com.lorribex.khmermusicpro.data.model.MediaModel
import com.lorribex.khmermusicpro.data.model.realm.MediaRealmModel
import com.lorribex.khmermusicpro.data.model.realm.PlaylistRealmModel
import com.lorribex.khmermusicpro.ui.main.library.ListSongByPlaylistActivity
import app.AppHolder
import db.RemoveMediaFromPlaylistTransaction
import app.ui.items.MediaItem
import io.realm.kotlin.LogConfiguration
import io.realm.kotlin.Realm
import io.realm.kotlin.internal.RealmConfigurationImpl
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.internal.platform.LogCatLogger
import io.realm.kotlin.internal.platform.appFilesDirectory
import io.realm.kotlin.internal.platform.singleThreadDispatcher
import io.realm.kotlin.log.LogLevel

class PlaylistMediaRemoveListener(
    val activity: ListSongByPlaylistActivity,
    val listItem: MediaItem,
    val mediaModel: MediaModel
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> {
                val index = activity.songAdapter.items.indexOf(listItem)
                AppHolder.instance.startPlayback(activity.songAdapter.items, index)
            }

            1 -> {
                // The activity must have a playlist loaded; otherwise the !! throws
                // NullPointerException.
                val playlistId = activity.playlist!!.id
                val mediaId = mediaModel.id
                // Open the default realm and unlink the media from the playlist
                val schema = setOf(PlaylistRealmModel::class, MediaRealmModel::class)
                val directory = appFilesDirectory()
                val loggers = ArrayList<LogCatLogger>()
                loggers.add(LogCatLogger(LogLevel.NONE))
                loggers.addAll(emptyList())
                val config = RealmConfigurationImpl(
                    directory, "default.realm", schema, LogConfiguration(LogLevel.WARN, loggers), Long.MAX_VALUE,
                    singleThreadDispatcher("default.realm"), singleThreadDispatcher("default.realm")
                )
                val realm = Realm.open(config)
                (realm as RealmImpl).writeBlocking(
                    RemoveMediaFromPlaylistTransaction(
                        playlistId,
                        mediaId
                    )
                )
                realm.close()
                // The in-memory copy is updated separately from the realm write. Both the playlist
                // and its medias list must be non-null here, or the !! throws.
                val count = (activity.playlist?.medias?.size)!!
                // Only the first entry with a matching id is removed, and the loop stops right
                // away because removeAt shifts later entries down. For ids [a, b, c] with b
                // removed, i = 1 matches and the list becomes [a, c].
                for (i in 0 until count) {
                    if (activity.playlist!!.medias!![i].id == mediaModel.id) {
                        activity.playlist?.medias?.removeAt(i)
                        break
                    }
                }
                activity.loadSongs()
            }
        }
    }
}
