package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys;
 * paging starts at page 1 with 20 items.
 */
@Parcelize
@Serializable
data class SearchBidDto(var endTime: String? = null, val isAccurate: Boolean? = null, var keyword: String? = null, var maxMoney: Double? = null, var minMoney: Double? = null, var owner: String? = null, var pageIndex: Int? = 1, var pageSize: Int? = 20, var accountId: Int? = 0, @SerialName("Categories") var categories: List<PurposeID>? = null, @SerialName("Stages") var stages: List<PurposeID>? = null, var regionIDs: List<RegionID>? = null, var startTime: String? = null, @SerialName("PredictStartStartTime") var predictStartStartTime: String? = null, @SerialName("PredictStartEndTime") var predictStartEndTime: String? = null) : Parcelable
