package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys; fields without
 * defaults must be present when decoding.
 */
@Serializable
@Parcelize
data class People(
    @SerialName("Department") val department: String,
    @SerialName("EMail") val eMail: String,
    @SerialName("ID") val id: String,
    @SerialName("Job") val job: String,
    @SerialName("PeopleName") val peopleName: String,
    @SerialName("Phone") val phone: String,
    @SerialName("ProjectTotal") val projectTotal: Int,
    @SerialName("RelationshipMarkStatus") var relationshipMarkStatus: Int,
    @SerialName("Remark") val remark: String,
    @SerialName("IsExistPeoplePhoneHistory") val isExistPeoplePhoneHistory: Boolean = false,
    @SerialName("TagList") val tagList: List<Tag>,
    @SerialName("Tel") val tel: String,
    @Transient
    @SerialName("TelList") var telList: List<String>? = null,
    var telChecked: Boolean = false,
    var phoneChecked: Boolean = false
): Parcelable
