package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names double as serialized keys, so renaming one changes the format; every field
 * defaults to null, so missing keys still decode.
 */
@Serializable
@Parcelize
data class Bid(
    val ProjectID: String? = null,
    val Area: String? = null,
    val AreaID: Int? = null,
    val CID: String? = null,
    val City: String? = null,
    val CityID: Int? = null,
    val CompanyName: String? = null,
    val ID: String? = null,
    val IsCollection: Int? = null,
    var IsRead: Int? = null,
    val Owner: String? = null,
    val OwnerID: String? = null,
    val ProjectName: String? = null,
    val Province: String? = null,
    val ProvinceID: Int? = null,
    val TagList: List<Tag>? = null,
    val TenderMoney: Double? = null,
    val TenderTime: String? = null,
    val CreateTime: String? = null,
    val IsFavorite: Int? = null,
) : Parcelable
