package com.fenvenor.android.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 账号设置参数
 */
@Serializable
data class SettingDto(
    @SerialName("UserName") var userName: String? = null,
    @SerialName("CompanyName") var companyName: String? = null,
    @SerialName("Phone") var phone: String? = null,
    @SerialName("Position") var position: String? = null,
    @SerialName("OperatingProducts") var operatingProducts: String? = null,
    @SerialName("WorkAddress") var workAddress: String? = null,
    @SerialName("BusinessRegion") var businessRegion: List<Area>? = null,
)
