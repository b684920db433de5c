package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys; every field is required when decoding.
 */
@Parcelize
@Serializable
data class VipProduct(
    val Id: Int,
    var OriginalPrice: Int,
    var PresentPrice: Int,
    var Discount: String
) : Parcelable
