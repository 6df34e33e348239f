/*
 * Serializable singer record with an id, name and thumbnail, each defaulting to empty.
 */
package com.lorribex.khmermusicpro.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class SingerModel : Serializable {
    var id: String = ""
    var name: String = ""
    var singer_thumbnail: String = ""
}
