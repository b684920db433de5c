package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 企业经营所在地
 *
 */
@Serializable
@Parcelize
data class BusinessRegion(
    val ProvinceID: Long? = null,
    val Province: String? = null,
    val CityID: Long? = null,
    val City: String? = null,
) : Parcelable
