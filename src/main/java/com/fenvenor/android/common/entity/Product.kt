/*
 * Holds a product record, with its province and expiry, decoded from serialized data and passable
 * as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * No field has a default, so decoding fails unless "ProductID", "ProvinceID" and "ExpireTime" are
 * all present; the expiry stays an unparsed string.
 */
@Serializable
@Parcelize
data class Product(
    @SerialName("ProductID") val productID: String,
    @SerialName("ProvinceID") val provinceID: Long,
    @SerialName("ExpireTime") val expireTime: String
) : Parcelable
