/*
 * Realm record for a song category, keyed by an integer id and holding two name strings.
 */
package com.lorribex.khmermusicpro.data.model.realm

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class SongCategoryRealmModel : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var nameKh: String = ""
}
