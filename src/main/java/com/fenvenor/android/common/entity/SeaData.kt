package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys with no defaults, so renaming or omitting one breaks decoding.
 */
@Parcelize
@Serializable
data class SeaData(
    val ID: String,
    val ResourceID: String,//资源ID
    val ProjectID: String,//项目ID
    val ProjectName: String,//项目名称
    val LastFollowUpUser: String,//最后跟进人
    val ProjectPurpose: String,//意向产品
    var TotalMoney: Double,//商机金额
    val ProjectStageID: Int,//商机阶段ID
    val ProjectStage: String,//商机阶段
    val CreateTime: String,//创建时间
) : Parcelable
