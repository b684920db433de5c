/*
 * Region identifiers for area, city and province, serialized under capitalized JSON keys and
 * passed between Android components as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * An absent areaID defaults to 0, absent city and province IDs to null; only city and province can
 * be reassigned.
 */
@Parcelize
@Serializable
data class RegionID(
	@SerialName("AreaID") val areaID: Long? = 0,
	@SerialName("CityID") var cityID: Long? = null,
	@SerialName("ProvinceID") var provinceID: Long? = null
) : Parcelable
