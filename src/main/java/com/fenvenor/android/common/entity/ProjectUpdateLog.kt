package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys, capitals included.
 */
@Serializable
@Parcelize
data class ProjectUpdateLog(
    @SerialName("Content") val content: String,
    @SerialName("CreateTime") val createTime: String,
    @SerialName("Id") val id: String,
    @SerialName("UpdateTypeID") val updateTypeID: Int,
) : Parcelable
