/*
 * Carries nullable counts decoded from JSON by kotlinx.serialization, with SerialName mapping the
 * capitalized JSON keys, and is Parcelable so it can travel between Android components.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Null defaults let a missing JSON key decode as null instead of failing.
 */
@Serializable
@Parcelize
data class CRMMessage(
    @SerialName("TotalCounts") val totalCounts: Int? = null,
    @SerialName("NotCounts") val notCounts: Int? = null,
    @SerialName("EarlyCounts") val earlyCounts: Int? = null,
    @SerialName("MajorCounts") val majorCounts: Int? = null,
    @SerialName("CompleteCounts") val completeCounts: Int? = null,
    @SerialName("GiveUpCounts") val giveUpCounts: Int? = null,
    @SerialName("MemberCounts") val memberCounts: Int? = null,
    @SerialName("ProjectCounts") val projectCounts: Int? = null
) : Parcelable
