package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the JSON keys, and null defaults let absent fields decode.
 */
@Serializable
@Parcelize
data class BackLocation(
    @SerialName("Distance") var distance: Double? = null,
    @SerialName("Lat") var lat: Double? = null,
    @SerialName("Lon") var lon: Double? = null
) : Parcelable
