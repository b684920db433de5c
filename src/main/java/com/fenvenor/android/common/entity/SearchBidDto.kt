package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names serve as serialized keys, so renaming Categories or Stages changes the payload;
 * paging starts at page 1 with 20 items.
 */
@Parcelize
@Serializable
data class SearchBidDto(var endTime: String? = null, val isAccurate: Boolean? = null, var keyword: String? = null, var maxMoney: Double? = null, var minMoney: Double? = null, var owner: String? = null, var pageIndex: Int? = 1, var pageSize: Int? = 20, var accountId: Int? = 0, var Categories: List<PurposeID>? = null, var Stages: List<PurposeID>? = null, var regionIDs: List<RegionID>? = null, var startTime: String? = null, var PredictStartStartTime: String? = null, var PredictStartEndTime: String? = null) : Parcelable
