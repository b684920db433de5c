package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/*
人员明细
 */
@Serializable
@Parcelize
data class PersonDetail(
    val CompanyName: String? = null,   //公司名称
    val Department: String? = null,  //部门
    val CID: String? = null, //客户号
    val EMail: String? = null, //邮箱
    val Job: String? = null, //职务
    val PeopleId: String? = null, //人员Id
    val PeopleName: String? = null, //人员名称
    val Phone: String? = null, //手机号
    val ProjectTotal: Int? = null,  //项目数量
    val RelationshipMarkStatus: Int? = null, //意向程度
    val Tel: String? = null,//电话
    val IsExistPeoplePhoneHistory: Boolean? = false,//是否存在电话明细
    val Project: List<PersonProject>? = null //项目列表
) : Parcelable
