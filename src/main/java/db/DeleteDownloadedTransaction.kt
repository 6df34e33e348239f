package db

import com.lorribex.khmermusicpro.data.model.realm.MediaDownloadedRealmModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/** Deletes the downloaded song's row; its file is the caller's. */
class DeleteDownloadedTransaction(private val id: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) = realm.delete(realm.query<MediaDownloadedRealmModel>("id == $0", id).find())
}
