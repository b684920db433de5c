/*
 * Carries page position, page size and optional project, region, owner, amount and date fields as
 * one value that kotlinx.serialization can encode and Android can parcel.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class CollectBidTenderDto(
    var pageIndex: Int? = 1,
    var pageSize: Int? = 20,
    @SerialName("ProjectName") var projectName: String? = null,
    @SerialName("ProjectID") var projectID: String? = null,
    var regionIDs: List<RegionID>? = null,
    var owner: String? = null,
    @SerialName("MinAmount") val minAmount: Int? = null,
    @SerialName("MaxAmount") var maxAmount: Int? = null,
    @SerialName("StartDate") var startDate: String? = null,
    @SerialName("EndDate") var endDate: String? = null,
) : Parcelable
