package com.fenvenor.android.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 监控企业对象（企业监控列表）
 */
@Serializable
data class CompanyCheck(
    @SerialName("CompanyID") val companyID: String? = null,
    @SerialName("CompanyName") val companyName: String? = null,
    @SerialName("Province") val province: String? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("CompanyRole") val companyRole: String? = null,
    @SerialName("ProjectTotal") val projectTotal: Int? = null,
    @SerialName("BidTotal") val bidTotal: Int? = null,
    @SerialName("PeopleTotal") val peopleTotal: Int? = null,
    @SerialName("CooperateTotal") val cooperateTotal: Int? = null,
    @SerialName("IsMonitor") val isMonitor: Int? = null,
)
