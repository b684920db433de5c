package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so JSON lacking a key still decodes. Property
 * names are the serialized keys, so renaming one breaks decoding. AccountRegion must be both
 * serializable and parcelable.
 */
@Serializable
@Parcelize
data class AccountDetail(
    val Birthday: String? = null,
    val CompanyName: String? = null, //公司名称
    val Email: String? = null, //邮件
    val HeadPortrait: String? = null, //头像
    val ID: Long? = null,
    val Industry: String? = null, //从事行业
    val IndustryID: Int? = null, //从事行业ID
    val IndustryIDNext: Int? = null, //后续行业ID
    val IndustryNext: String? = null, //对求购行业
    val OperatingProducts: String? = null, //主营产品
    val Phone: String? = null,
    val Position: String? = null, //职位
    val Sex: Int? = null,
    val UserAccount: String? = null, //用户账号
    val UserID: Long? = null,
    val UserName: String? = null,//用户名称
    val WorkAddress: String? = null, //公司地址
    val WorkCity: String? = null, //公司所在城市
    val WorkCityID: Int? = null, //公司所在城市ID
    val WorkProvince: String? = null, //公司所在省
    val WorkProvinceID: Int? = null, //公司所在省ID
    val AccountBusinessRegion: List<AccountRegion>? = null, //商业布局区域
) : Parcelable
