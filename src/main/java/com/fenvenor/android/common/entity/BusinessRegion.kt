package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * 企业经营所在地
 *
 */
@Serializable
@Parcelize
data class BusinessRegion(
    @SerialName("ProvinceID") val provinceID: Long? = null,
    @SerialName("Province") val province: String? = null,
    @SerialName("CityID") val cityID: Long? = null,
    @SerialName("City") val city: String? = null,
) : Parcelable
