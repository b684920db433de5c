package com.fenvenor.android.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 企业对象（搜索列表）. isRead and isMonitor change when the user opens or monitors the company.
 */
@Serializable
data class Company(
    @SerialName("ID") val id: String? = null,
    @SerialName("CompanyName") val companyName: String? = null,
    @SerialName("OriginalName") val originalName: String? = null,
    @SerialName("Province") val province: String? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("CompanyRolesText") val companyRolesText: String? = null,
    @SerialName("ProjectTotal") val projectTotal: Int? = null,
    @SerialName("BidTotal") val bidTotal: Int? = null,
    @SerialName("PeopleTotal") val peopleTotal: Int? = null,
    @SerialName("CooperateTotal") val cooperateTotal: Int? = null,
    @SerialName("IsRead") var isRead: Int? = null,
    @SerialName("IsMonitor") var isMonitor: Int? = null,
)
