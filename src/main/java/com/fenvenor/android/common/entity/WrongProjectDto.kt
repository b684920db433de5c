package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * JSON keys are the capitalized SerialName values.
 */
@Serializable
@Parcelize
data class WrongProjectDto (
    @SerialName("ProjectID") var projectID: String?=null, //ID
    @SerialName("Feedback") var feedback: String?=null, //错误内容
    @SerialName("Phone") var phone: String?=null, //联系电话
    @SerialName("EMail") var eMail: String?="", //电子邮箱
    @SerialName("ProjectName") var projectName:String?=null, //错误项目名称(主要针对非接口API)
    @SerialName("ModuleId") var moduleId: Int? = null //api模块id
) : Parcelable
