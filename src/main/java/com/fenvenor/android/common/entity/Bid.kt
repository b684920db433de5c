package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys; every field
 * defaults to null, so missing keys still decode.
 */
@Serializable
@Parcelize
data class Bid(
    @SerialName("ProjectID") val projectID: String? = null,
    @SerialName("Area") val area: String? = null,
    @SerialName("AreaID") val areaID: Int? = null,
    @SerialName("CID") val cid: String? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("CityID") val cityID: Int? = null,
    @SerialName("CompanyName") val companyName: String? = null,
    @SerialName("ID") val id: String? = null,
    @SerialName("IsCollection") val isCollection: Int? = null,
    @SerialName("IsRead") var isRead: Int? = null,
    @SerialName("Owner") val owner: String? = null,
    @SerialName("OwnerID") val ownerID: String? = null,
    @SerialName("ProjectName") val projectName: String? = null,
    @SerialName("Province") val province: String? = null,
    @SerialName("ProvinceID") val provinceID: Int? = null,
    @SerialName("TagList") val tagList: List<Tag>? = null,
    @SerialName("TenderMoney") val tenderMoney: Double? = null,
    @SerialName("TenderTime") val tenderTime: String? = null,
    @SerialName("CreateTime") val createTime: String? = null,
    @SerialName("IsFavorite") val isFavorite: Int? = null,
) : Parcelable
