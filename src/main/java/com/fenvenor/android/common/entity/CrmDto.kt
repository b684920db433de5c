/*
 * Serializable, parcelable DTO carrying one start time, sent under the JSON key CreateTimeStart.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * A missing key takes the default date; an explicit null stays null.
 */
@Serializable
@Parcelize
data class CrmDto(
    @SerialName("CreateTimeStart") var createTimeStart: String? = "1900-01-01"
) : Parcelable
