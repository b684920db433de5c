package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one breaks decoding.
 */
@Serializable
@Parcelize
data class Cooperate(
    val ProjectCount: Int?,
    val CId: String?,
    val CompanyName: String?
): Parcelable
