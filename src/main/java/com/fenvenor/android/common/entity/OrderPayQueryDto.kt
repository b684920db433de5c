/*
 * Payment query holding a nullable id, both JSON-serializable and Parcelable for passing in
 * Android bundles.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OrderPayQueryDto(var id: String? = null):Parcelable
