package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Missing Lon or Lat keys decode to null; JSON keys keep these exact capitalized names.
 */
@Serializable
@Parcelize
data class PointIDs(
    var Lon: Double? = null,
    var Lat: Double? = null
) : Parcelable
