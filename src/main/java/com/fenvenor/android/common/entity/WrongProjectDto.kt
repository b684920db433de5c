package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * JSON keys are the property names as written, so keep their capitalized spelling.
 */
@Serializable
@Parcelize
data class WrongProjectDto (
    var ProjectID: String?=null, //ID
    var Feedback: String?=null, //错误内容
    var Phone: String?=null, //联系电话
    var EMail: String?="", //电子邮箱
    var ProjectName:String?=null, //错误项目名称(主要针对非接口API)
    var ModuleId: Int? = null //api模块id
) : Parcelable
