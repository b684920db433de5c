package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/*
人员明细
 */
@Serializable
@Parcelize
data class PersonDetail(
    @SerialName("CompanyName") val companyName: String? = null,   //公司名称
    @SerialName("Department") val department: String? = null,  //部门
    @SerialName("CID") val cid: String? = null, //客户号
    @SerialName("EMail") val eMail: String? = null, //邮箱
    @SerialName("Job") val job: String? = null, //职务
    @SerialName("PeopleId") val peopleId: String? = null, //人员Id
    @SerialName("PeopleName") val peopleName: String? = null, //人员名称
    @SerialName("Phone") val phone: String? = null, //手机号
    @SerialName("ProjectTotal") val projectTotal: Int? = null,  //项目数量
    @SerialName("RelationshipMarkStatus") val relationshipMarkStatus: Int? = null, //意向程度
    @SerialName("Tel") val tel: String? = null,//电话
    @SerialName("IsExistPeoplePhoneHistory") val isExistPeoplePhoneHistory: Boolean? = false,//是否存在电话明细
    @SerialName("Project") val project: List<PersonProject>? = null //项目列表
) : Parcelable
