/*
 * Holds a longitude and latitude pair, decodable from serialized data and passable between Android
 * components as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Both coordinates default to null, so input lacking "Lon" or "Lat" decodes with that coordinate
 * null instead of failing.
 */
@Serializable
@Parcelize
data class PointIDs(
    @SerialName("Lon") var lon: Double? = null,
    @SerialName("Lat") var lat: Double? = null
) : Parcelable
