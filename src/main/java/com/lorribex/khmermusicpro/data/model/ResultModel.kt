/*
 * Pairs a success flag, false by default, with a string payload.
 */
package com.lorribex.khmermusicpro.data.model

import androidx.annotation.Keep

@Keep
class ResultModel {
    var success: Boolean = false
    var payload: String = ""
}
