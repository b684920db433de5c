package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * 数据传输类
 */
@Parcelize
@Serializable
data class User(

    //id
    @SerialName("UserID") val userID: String,

    //登录账号
    @SerialName("UserAccount") val userAccount: String,
    //用户名
    @SerialName("UserName") val userName: String,

    //公司名
    @SerialName("CompanyName") val companyName: String? = null,

    //电话
    @SerialName("Phone") val phone: String,
    //第三方id
    @SerialName("ThirdPartID") val thirdPartID: String,
    //所属上级
    @SerialName("ParentUserID") val parentUserID: String,
    //所属上级账号
    @SerialName("ParentUserAccount") val parentUserAccount: String,

    //会员类型
    @SerialName("MemberType") val memberType: Int,
    //已开通产品
    @SerialName("Products") val products: List<Product>? = null,

) : Parcelable
