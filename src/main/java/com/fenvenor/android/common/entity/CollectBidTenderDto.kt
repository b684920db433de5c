package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Search parameters sent as JSON or passed in a Bundle; defaults request page 1 with 20 items.
 */
@Serializable
@Parcelize
data class CollectBidTenderDto(
    var pageIndex: Int? = 1,
    var pageSize: Int? = 20,
    var ProjectName: String? = null,
    var ProjectID: String? = null,
    var regionIDs: List<RegionID>? = null,
    var owner: String? = null,
    val MinAmount: Int? = null,
    var MaxAmount: Int? = null,
    var StartDate: String? = null,
    var EndDate: String? = null,
) : Parcelable
