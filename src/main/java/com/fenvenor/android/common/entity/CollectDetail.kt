package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names double as JSON keys; renaming any changes the wire format.
 */
@Serializable
@Parcelize
data class CollectDetail(
    val Result: Boolean?,
    val Code: Int?,
    val Msg: String?,
) : Parcelable
