/*
 * Models one update log entry decoded from JSON with PascalCase keys; all four keys are required,
 * and Parcelize lets it pass between Android components.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class PeopleUpdateLog(
    @SerialName("Content") val content: String,
    @SerialName("CreateTime") val createTime: String,
    @SerialName("Id") val id: String,
    @SerialName("UpdateTypeID") val updateTypeID: Int
) : Parcelable
