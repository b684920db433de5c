package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless all three keys are present; ExpireTime stays unparsed text.
 */
@Serializable
@Parcelize
data class Product(
    val ProductID: String,
    val ProvinceID: Long,
    val ExpireTime: String
) : Parcelable
