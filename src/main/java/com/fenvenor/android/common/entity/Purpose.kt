package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Serialized keys are the SerialName values.
 */
@Serializable
@Parcelize
data class Purpose(
    @SerialName("PurposeSimpleName") val purposeSimpleName: String,
    @SerialName("PurposeName") val purposeName: String,
    @SerialName("PurposeSubName") val purposeSubName: String,
    @SerialName("PurposeID") val purposeID: Int,
    @SerialName("PurposeSubID") val purposeSubID: Int
) : Parcelable
