package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * AreaID defaults to 0, while CityID and ProvinceID default to null.
 */
@Parcelize
@Serializable
data class RegionID(
	val AreaID: Long? = 0,
	var CityID: Long? = null,
	var ProvinceID: Long? = null
) : Parcelable
