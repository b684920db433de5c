package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The capitalised SerialName values are the exact JSON keys; absent keys decode as null.
 */
@Serializable
@Parcelize
data class Area(

    @SerialName("ProvinceID") val provinceID: Long? = null,

    @SerialName("Province") val province: String? = null,

    @SerialName("CityID") val cityID: Long? = null,

    @SerialName("City") val city: String? = null

) : Parcelable
