package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys unchanged, and every field defaults to null so
 * absent keys still decode.
 */
@Parcelize
@Serializable
data class Tender(
    val City: String? = null,
    val CityID: Int? = null,
    val ID: String? = null,
    var IsRead: Int? = null,
    val Money: Double? = null,
    var Owners: List<Owners>? = null,
    val Province: String? = null,
    val ProvinceID: String? = null,
    val PublishTime: String? = null,
    val Title: String? = null,
    val IsFavorite: Int? = null
) : Parcelable
