package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Capitalised names are the exact JSON keys; absent keys decode as null.
 */
@Serializable
@Parcelize
data class Area(

    val ProvinceID: Long? = null,

    val Province: String? = null,

    val CityID: Long? = null,

    val City: String? = null

) : Parcelable
