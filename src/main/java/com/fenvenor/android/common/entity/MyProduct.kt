/*
 * Wraps the JSON Product array; a missing key yields null, not an empty list.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class MyProduct(
    @SerialName("Product") val product:List<ProductList>?=null
):Parcelable
