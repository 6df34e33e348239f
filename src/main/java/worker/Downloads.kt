/*
 * Maps the app's lists between plain models and Realm. save copies a PlaylistModel and its songs
 * into realm objects inside one blocking write. CategoryCache.getCategories reads the stored song
 * categories back into CategoryModels. Neither keeps a realm open between calls: each opens one
 * holding just the classes it uses and closes it when its work is done.
 */
package worker

import com.lorribex.khmermusicpro.data.model.CategoryModel
import com.lorribex.khmermusicpro.data.model.PlaylistModel
import com.lorribex.khmermusicpro.data.model.realm.MediaRealmModel
import com.lorribex.khmermusicpro.data.model.realm.PlaylistRealmModel
import com.lorribex.khmermusicpro.data.model.realm.SongCategoryRealmModel
import download.DownloadTracker
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query

/** The app's stored lists: playlists with their songs, and the song categories the splash saved. */
object Downloads {
    /**
     * One CategoryCache for the app. It keeps no rows itself, so each getCategories call reads
     * what the realm holds at that moment.
     */
    @JvmField
    val cache = CategoryCache()

    /** Which songs are being downloaded. */
    @JvmField
    val tracker = DownloadTracker

    /** Stores the playlist with its songs, over the stored one with its id (a rename) or as a new one. */
    fun save(playlist: PlaylistModel) {
        val realm = Realm.open(RealmConfiguration.create(schema = setOf(PlaylistRealmModel::class, MediaRealmModel::class)))
        realm.writeBlocking {
            // With UpdatePolicy.ALL, given below, a copy whose key is already stored replaces the
            // stored fields instead of raising an error.
            copyToRealm(PlaylistRealmModel().apply {
                id = playlist.id
                name = playlist.name
                lastAddedTime = playlist.lastAddedTime
                // Each song becomes a new MediaRealmModel, appended in the playlist's order. The
                // model's title, media_thumbnail, album_name and singer_name land in name,
                // thumbnail, albumName and singerName.
                playlist.medias.mapTo(medias) { media ->
                    MediaRealmModel().apply {
                        id = media.id
                        name = media.title
                        url = media.url
                        thumbnail = media.media_thumbnail
                        albumName = media.album_name
                        singerName = media.singer_name
                    }
                }
            }, UpdatePolicy.ALL)
        }
        realm.close()
    }

    class CategoryCache {
        fun getCategories(): ArrayList<CategoryModel> {
            val realm = Realm.open(RealmConfiguration.create(schema = setOf(SongCategoryRealmModel::class)))
            // find returns the whole table, and an empty table gives an empty list. mapTo copies
            // every field into a fresh CategoryModel before also closes the realm, so the returned
            // list does not depend on the realm staying open.
            return realm.query<SongCategoryRealmModel>().find().mapTo(ArrayList()) {
                CategoryModel().apply {
                    id = it.id
                    name = it.name
                    nameKh = it.nameKh
                }
            }.also { realm.close() }
        }
    }
}
