package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys as written; absent keys decode as null.
 */
@Serializable
@Parcelize
data class BidUpdateLogs(
    val Content: String? = null,
    val CreateTime: String? = null,
    val Id: String? = null,
    val BusinessID: Int? = null,
    val ContentType: String? = null,
    val IsUpdate: Boolean? = null
) : Parcelable
