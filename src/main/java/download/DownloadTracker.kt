package download

import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadingRealmModel
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query

/**
 * Tells whether a song is being downloaded: the Library keeps a MediaDownloadingRealmModel from the
 * start of its download until it completes.
 */
object DownloadTracker {
    fun isDownloading(id: String): Boolean {
        val realm = Realm.open(
            RealmConfiguration.Builder(schema = setOf(MediaDownloadingRealmModel::class))
                .name("default.realm")
                .build()
        )
        return realm.query<MediaDownloadingRealmModel>("id == $0", id).find().isNotEmpty().also { realm.close() }
    }
}
