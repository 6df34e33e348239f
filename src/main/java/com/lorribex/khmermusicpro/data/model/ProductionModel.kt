/*
 * Serializable production record with an id, two names and a thumbnail, all empty by default.
 */
package com.lorribex.khmermusicpro.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ProductionModel : Serializable {
    var id: String = ""
    var name: String = ""
    var khName: String = ""
    var thumbnail: String = ""
}
