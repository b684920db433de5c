package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names double as the serialized keys, so renaming one breaks decoding; no property has a
 * default, so a missing key fails decoding.
 */
@Serializable
@Parcelize
data class ResourcesData(
    val ID: String,              // 资源 id
    val AccountID: String,       // 资源所属人 id
    val UserName: String,        // 资源所属人名
    val ProjectID: String,       // 项目信息 id
    val ProjectName: String,     // 项目名
    val ProjectPurpose: String,  // 项目性质
    val TotalMoney: Double,      // 项目总金额
    var ProjectStageID: Int,   // 项目阶段
    val ProjectStage: String,    // 项目阶段
    val ProjectLastPublishTime: String,
    val CreateTime: String,
    val FollowUpStageID: Int,
    var FollowUpStage: String,
    var LastFollowUpTime: String,  // 推进时间
    var LastFollowUpDayCounts: Int // 距上次推进天数
) : Parcelable
