package com.fenvenor.android.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 中标详情. isCollection 0 means not collected.
 */
@Serializable
data class TenderDetail(
    @SerialName("ProjectName") val projectName: String? = null,
    @SerialName("TenderTime") val tenderTime: String? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("BXTitle") val bxTitle: String? = null,
    @SerialName("CompanyName") val companyName: String? = null,
    @SerialName("TenderMoney") val tenderMoney: Double? = null,
    @SerialName("Period") val period: String? = null,
    @SerialName("BuilderName") val builderName: String? = null,
    @SerialName("TechnologyName") val technologyName: String? = null,
    @SerialName("Owner") val owner: String? = null,
    @SerialName("IsCollection") val isCollection: Int? = null,
)
