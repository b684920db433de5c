package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Counts are nullable with null defaults, so any may be omitted.
 */
@Serializable
@Parcelize
data class CRMMessage(
    val TotalCounts: Int? = null,
    val NotCounts: Int? = null,
    val EarlyCounts: Int? = null,
    val MajorCounts: Int? = null,
    val CompleteCounts: Int? = null,
    val GiveUpCounts: Int? = null,
    val MemberCounts: Int? = null,
    val ProjectCounts: Int? = null
) : Parcelable
