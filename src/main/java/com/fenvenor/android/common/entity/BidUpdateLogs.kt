package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the JSON keys; absent keys decode as null.
 */
@Serializable
@Parcelize
data class BidUpdateLogs(
    @SerialName("Content") val content: String? = null,
    @SerialName("CreateTime") val createTime: String? = null,
    @SerialName("Id") val id: String? = null,
    @SerialName("BusinessID") val businessID: Int? = null,
    @SerialName("ContentType") val contentType: String? = null,
    @SerialName("IsUpdate") val isUpdate: Boolean? = null
) : Parcelable
