package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names double as JSON keys, and null defaults let absent fields decode.
 */
@Serializable
@Parcelize
data class BackLocation(
    var Distance: Double? = null,
    var Lat: Double? = null,
    var Lon: Double? = null
) : Parcelable
