/*
 * Realm-persisted record of one downloaded media item, holding display text, links and a time
 * value.
 */
package com.lorribex.khmermusicpro.data.model.realm

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class MediaDownloadedRealmModel : RealmObject {

    /**
     * Realm keys objects by this id, so each stored item needs a distinct one.
     */
    @PrimaryKey
    var id: String= ""

    var name: String= ""

    var url: String= ""

    var thumbnail: String= ""

    var albumName: String= ""

    var singerName: String= ""

    var lastAddedTime: Long = 0L

}
