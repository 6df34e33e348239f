/*
 * Realm record for a playlist, holding a name and an ordered list of media objects under a string
 * primary key.
 */
package com.lorribex.khmermusicpro.data.model.realm

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class PlaylistRealmModel : RealmObject {
    @PrimaryKey
    var id: String = ""
    var name: String = ""
    var medias: RealmList<MediaRealmModel> = realmListOf()
    var lastAddedTime: Long = 0
}
