package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys as written; only ProjectStage, Province and City may
 * be absent from input, decoding as empty strings.
 */
@Parcelize
@Serializable
data class FollowData(
    val ID: String,
    val ResourcesID: String,
    val AccountID: String,
    val UserName: String,
    val ParentAccountID: String,

    val ProjectID: String,
    val ProjectName: String,
    var ProjectLastPublishTime: String,
    val StageID: Int,
    val Stage: String,

    val Content: String,
    val DiscardReasonID: Int,
    var DiscardReason: String,
    var CreateTime: String,
    var ProjectStage: String = "",

    var UpdateTime: String,
    var CreateTimeMonth: String,
    val Province: String = "",
    val City: String = ""

)  :  Parcelable
