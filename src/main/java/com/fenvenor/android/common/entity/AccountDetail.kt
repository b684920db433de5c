package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every field is nullable and defaults to null, so JSON lacking a key still decodes. The
 * SerialName values are the serialized keys. AccountRegion must be both
 * serializable and parcelable.
 */
@Serializable
@Parcelize
data class AccountDetail(
    @SerialName("Birthday") val birthday: String? = null,
    @SerialName("CompanyName") val companyName: String? = null, //公司名称
    @SerialName("Email") val email: String? = null, //邮件
    @SerialName("HeadPortrait") val headPortrait: String? = null, //头像
    @SerialName("ID") val id: Long? = null,
    @SerialName("Industry") val industry: String? = null, //从事行业
    @SerialName("IndustryID") val industryID: Int? = null, //从事行业ID
    @SerialName("IndustryIDNext") val industryIDNext: Int? = null, //后续行业ID
    @SerialName("IndustryNext") val industryNext: String? = null, //对求购行业
    @SerialName("OperatingProducts") val operatingProducts: String? = null, //主营产品
    @SerialName("Phone") val phone: String? = null,
    @SerialName("Position") val position: String? = null, //职位
    @SerialName("Sex") val sex: Int? = null,
    @SerialName("UserAccount") val userAccount: String? = null, //用户账号
    @SerialName("UserID") val userID: Long? = null,
    @SerialName("UserName") val userName: String? = null,//用户名称
    @SerialName("WorkAddress") val workAddress: String? = null, //公司地址
    @SerialName("WorkCity") val workCity: String? = null, //公司所在城市
    @SerialName("WorkCityID") val workCityID: Int? = null, //公司所在城市ID
    @SerialName("WorkProvince") val workProvince: String? = null, //公司所在省
    @SerialName("WorkProvinceID") val workProvinceID: Int? = null, //公司所在省ID
    @SerialName("AccountBusinessRegion") val accountBusinessRegion: List<AccountRegion>? = null, //商业布局区域
) : Parcelable
