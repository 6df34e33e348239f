/*
 * Describes one media track together with its album and singer names and thumbnails, and
 * implements Serializable so instances can go through Java object serialization.
 */
package com.lorribex.khmermusicpro.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class MediaModel : Serializable {
    var id: String = ""
    var title: String = ""
    var view: String = ""
    var url: String = ""
    var album_name: String = ""
    var singer_name: String = ""
    var media_thumbnail: String = ""
    var album_thumbnail: String = ""
    var singer_thumbnail: String = ""

    // Falls back from media to album to singer thumbnail, then to a default image.
    fun getThumbnailLink(): String {
        var link = media_thumbnail
        // Only the exact empty string triggers the fallback, so a whitespace-only thumbnail is
        // returned unchanged.
        if (link == "") {
            link = album_thumbnail
            if (link == "") {
                link = singer_thumbnail
                if (link == "") {
                    // For example, empty media and album thumbnails with singer thumbnail "s.jpg"
                    // return "s.jpg"; only when all three are empty is this bare name returned.
                    link = "default.jpg"
                }
            }
        }
        return link
    }
}
