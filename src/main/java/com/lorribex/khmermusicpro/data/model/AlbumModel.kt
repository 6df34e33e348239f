/*
 * Mutable album record; id, name and thumbnail all default to empty strings.
 */
package com.lorribex.khmermusicpro.data.model

import androidx.annotation.Keep

@Keep
class AlbumModel {
    var id: String = ""
    var name: String = ""
    var thumbnail: String = ""
}
