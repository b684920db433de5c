package com.fenvenor.android.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 招标详情. isCollection 0 means not collected.
 */
@Serializable
data class BidDetail(
    @SerialName("Title") val title: String? = null,
    @SerialName("PublishTime") val publishTime: String? = null,
    @SerialName("Province") val province: String? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("BidDeadline") val bidDeadline: String? = null,
    @SerialName("BidMethod") val bidMethod: String? = null,
    @SerialName("Owner") val owner: String? = null,
    @SerialName("Agency") val agency: String? = null,
    @SerialName("FundName") val fundName: String? = null,
    @SerialName("Period") val period: String? = null,
    @SerialName("Announcement") val announcement: String? = null,
    @SerialName("IsCollection") val isCollection: Int? = null,
)
