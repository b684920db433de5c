package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the JSON keys; with no defaults, omitting one breaks decoding.
 */
@Parcelize
@Serializable
data class SeaData(
    @SerialName("ID") val id: String,
    @SerialName("ResourceID") val resourceID: String,//资源ID
    @SerialName("ProjectID") val projectID: String,//项目ID
    @SerialName("ProjectName") val projectName: String,//项目名称
    @SerialName("LastFollowUpUser") val lastFollowUpUser: String,//最后跟进人
    @SerialName("ProjectPurpose") val projectPurpose: String,//意向产品
    @SerialName("TotalMoney") var totalMoney: Double,//商机金额
    @SerialName("ProjectStageID") val projectStageID: Int,//商机阶段ID
    @SerialName("ProjectStage") val projectStage: String,//商机阶段
    @SerialName("CreateTime") val createTime: String,//创建时间
) : Parcelable
