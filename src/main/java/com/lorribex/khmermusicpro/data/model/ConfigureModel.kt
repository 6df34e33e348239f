/*
 * Mutable settings record; every value, including the download limit and the version, is held as a
 * string that defaults to empty.
 */
package com.lorribex.khmermusicpro.data.model

import androidx.annotation.Keep

@Keep
class ConfigureModel {
    var limitDownload: String = ""
    var location_url: String = ""
    var special_location_enable: String = ""
    var special_location: String = ""
    var androidValidationVersion: String = ""
}
