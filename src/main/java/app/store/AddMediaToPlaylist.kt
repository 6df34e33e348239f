package app.store

import com.lorribex.khmermusicpro.data.model.realm.MediaRealmModel
import com.lorribex.khmermusicpro.data.model.realm.PlaylistRealmModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query

/** Stores the song (over the stored one with its id) and links it at the end of the playlist with this id. */
class AddMediaToPlaylist(private val playlistId: String, private val media: MediaRealmModel) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val playlist = realm.query<PlaylistRealmModel>("id == $0", playlistId).first().find() ?: return
        playlist.medias.add(realm.copyToRealm(media, UpdatePolicy.ALL))
    }
}
