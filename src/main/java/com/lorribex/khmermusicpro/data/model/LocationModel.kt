/*
 * Holds a single country code string, which is empty until assigned.
 */
package com.lorribex.khmermusicpro.data.model

import androidx.annotation.Keep

@Keep
class LocationModel {
    var countryCode: String = ""
}
