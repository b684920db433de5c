package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys; every field is required when decoding.
 */
@Parcelize
@Serializable
data class VipProduct(
    @SerialName("Id") val id: Int,
    @SerialName("OriginalPrice") var originalPrice: Int,
    @SerialName("PresentPrice") var presentPrice: Int,
    @SerialName("Discount") var discount: String
) : Parcelable
