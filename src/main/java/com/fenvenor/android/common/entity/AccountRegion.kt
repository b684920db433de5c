package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names double as serialized field names, so renaming one breaks decoding.
 */
@Parcelize
@Serializable
data class AccountRegion(
        val ProvinceID: Long,
        val IsDelete: Int,
        val CreateTime: String,
        val City: String,
        val CityID: Long,
        val Province: String,
        val AccountID: Long,
        val ID: Long
) : Parcelable
