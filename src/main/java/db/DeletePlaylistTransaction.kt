package db

import com.lorribex.khmermusicpro.data.model.realm.PlaylistRealmModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/** Deletes the playlist with this id; its songs stay stored for the other playlists. */
class DeletePlaylistTransaction(private val id: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) = realm.delete(realm.query<PlaylistRealmModel>("id == $0", id).find())
}
