package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 数据传输类
 */
@Parcelize
@Serializable
data class User(

    //id
    val UserID: String,

    //登录账号
    val UserAccount: String,
    //用户名
    val UserName: String,

    //公司名
    val CompanyName: String? = null,

    //电话
    val Phone: String,
    //第三方id
    val ThirdPartID: String,
    //所属上级
    val ParentUserID: String,
    //所属上级账号
    val ParentUserAccount: String,

    //会员类型
    val MemberType: Int,
    //已开通产品
    val Products: List<Product>? = null,

) : Parcelable
