package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys.
 */
@Serializable
@Parcelize
data class Cooperate(
    @SerialName("ProjectCount") val projectCount: Int?,
    @SerialName("CId") val cId: String?,
    @SerialName("CompanyName") val companyName: String?
): Parcelable
