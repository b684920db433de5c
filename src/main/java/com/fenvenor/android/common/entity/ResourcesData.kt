package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys; no property has a
 * default, so a missing key fails decoding.
 */
@Serializable
@Parcelize
data class ResourcesData(
    @SerialName("ID") val id: String,              // 资源 id
    @SerialName("AccountID") val accountID: String,       // 资源所属人 id
    @SerialName("UserName") val userName: String,        // 资源所属人名
    @SerialName("ProjectID") val projectID: String,       // 项目信息 id
    @SerialName("ProjectName") val projectName: String,     // 项目名
    @SerialName("ProjectPurpose") val projectPurpose: String,  // 项目性质
    @SerialName("TotalMoney") val totalMoney: Double,      // 项目总金额
    @SerialName("ProjectStageID") var projectStageID: Int,   // 项目阶段
    @SerialName("ProjectStage") val projectStage: String,    // 项目阶段
    @SerialName("ProjectLastPublishTime") val projectLastPublishTime: String,
    @SerialName("CreateTime") val createTime: String,
    @SerialName("FollowUpStageID") val followUpStageID: Int,
    @SerialName("FollowUpStage") var followUpStage: String,
    @SerialName("LastFollowUpTime") var lastFollowUpTime: String,  // 推进时间
    @SerialName("LastFollowUpDayCounts") var lastFollowUpDayCounts: Int // 距上次推进天数
) : Parcelable
