/*
 * Mutable album record whose fields carry an album_ prefix and default to empty.
 */
package com.lorribex.khmermusicpro.data.model

import androidx.annotation.Keep

@Keep
class LatestAlbumModel {
    var album_id: String = ""
    var album_name: String = ""
    var album_thumbnail: String = ""
}
