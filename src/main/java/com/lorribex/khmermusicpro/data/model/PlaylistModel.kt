/*
 * Serializable playlist whose MediaModel entries are also Serializable, so the whole list
 * serializes; lastAddedTime starts at 0.
 */
package com.lorribex.khmermusicpro.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PlaylistModel : Serializable {
    var id: String = ""
    var name: String = ""
    var medias: ArrayList<MediaModel> = ArrayList()
    var lastAddedTime: Long = 0
}
