package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the JSON keys.
 */
@Serializable
@Parcelize
data class CollectDetail(
    @SerialName("Result") val result: Boolean?,
    @SerialName("Code") val code: Int?,
    @SerialName("Msg") val msg: String?,
) : Parcelable
