package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The SerialName values are the serialized field names.
 */
@Parcelize
@Serializable
data class AccountRegion(
        @SerialName("ProvinceID") val provinceID: Long,
        @SerialName("IsDelete") val isDelete: Int,
        @SerialName("CreateTime") val createTime: String,
        @SerialName("City") val city: String,
        @SerialName("CityID") val cityID: Long,
        @SerialName("Province") val province: String,
        @SerialName("AccountID") val accountID: Long,
        @SerialName("ID") val id: Long
) : Parcelable
