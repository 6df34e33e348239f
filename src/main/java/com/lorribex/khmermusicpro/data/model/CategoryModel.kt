/*
 * Mutable category record with an integer id that defaults to 0 and two names.
 */
package com.lorribex.khmermusicpro.data.model

import androidx.annotation.Keep

@Keep
class CategoryModel {
    var id: Int = 0
    var name: String = ""
    var nameKh: String = ""
}
