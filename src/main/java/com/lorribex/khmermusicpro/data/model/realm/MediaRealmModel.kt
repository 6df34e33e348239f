/*
 * Stores one media item's name, links, album, singer and last-added time as a Realm object.
 */
package com.lorribex.khmermusicpro.data.model.realm

import io.realm.kotlin.types.RealmObject

open class MediaRealmModel() : RealmObject {
    /**
     * Realm treats id as the primary key, so two items with the same id cannot both be stored.
     */
    @io.realm.kotlin.types.annotations.PrimaryKey
    var id: String = ""
    var name: String = ""
    var url: String = ""
    var thumbnail: String = ""
    var albumName: String = ""
    var singerName: String = ""
    var lastAddedTime: Long = 0
}
