package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys, and every field defaults to null so
 * absent keys still decode.
 */
@Parcelize
@Serializable
data class Tender(
    @SerialName("City") val city: String? = null,
    @SerialName("CityID") val cityID: Int? = null,
    @SerialName("ID") val id: String? = null,
    @SerialName("IsRead") var isRead: Int? = null,
    @SerialName("Money") val money: Double? = null,
    @SerialName("Owners") var owners: List<Owners>? = null,
    @SerialName("Province") val province: String? = null,
    @SerialName("ProvinceID") val provinceID: String? = null,
    @SerialName("PublishTime") val publishTime: String? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("IsFavorite") val isFavorite: Int? = null
) : Parcelable
