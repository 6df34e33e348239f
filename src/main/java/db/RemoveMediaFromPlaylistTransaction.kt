package db

import com.lorribex.khmermusicpro.data.model.realm.PlaylistRealmModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/** Takes the first link to the song out of the playlist; the song stays stored. */
class RemoveMediaFromPlaylistTransaction(private val playlistId: String, private val mediaId: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val medias = realm.query<PlaylistRealmModel>("id == $0", playlistId).first().find()?.medias ?: return
        medias.firstOrNull { it.id == mediaId }?.let { medias.remove(it) }
    }
}
