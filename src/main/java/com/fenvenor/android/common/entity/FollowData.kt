package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys; only ProjectStage, Province and City may
 * be absent from input, decoding as empty strings.
 */
@Parcelize
@Serializable
data class FollowData(
    @SerialName("ID") val id: String,
    @SerialName("ResourcesID") val resourcesID: String,
    @SerialName("AccountID") val accountID: String,
    @SerialName("UserName") val userName: String,
    @SerialName("ParentAccountID") val parentAccountID: String,

    @SerialName("ProjectID") val projectID: String,
    @SerialName("ProjectName") val projectName: String,
    @SerialName("ProjectLastPublishTime") var projectLastPublishTime: String,
    @SerialName("StageID") val stageID: Int,
    @SerialName("Stage") val stage: String,

    @SerialName("Content") val content: String,
    @SerialName("DiscardReasonID") val discardReasonID: Int,
    @SerialName("DiscardReason") var discardReason: String,
    @SerialName("CreateTime") var createTime: String,
    @SerialName("ProjectStage") var projectStage: String = "",

    @SerialName("UpdateTime") var updateTime: String,
    @SerialName("CreateTimeMonth") var createTimeMonth: String,
    @SerialName("Province") val province: String = "",
    @SerialName("City") val city: String = ""

)  :  Parcelable
