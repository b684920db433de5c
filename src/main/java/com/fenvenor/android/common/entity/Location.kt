/*
 * Parcelable and serializable location value; lat and lon start null, distance defaults to 5 and
 * distanceType to 0.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Location(
		var distance: Int? = 5,
		var distanceType: Int? = 0,
		var lat: Double? = null,
		var lon: Double? = null,
) : Parcelable
