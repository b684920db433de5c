package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialized keys default to these property names, so renaming them changes the format.
 */
@Serializable
@Parcelize
data class Purpose(
    val PurposeSimpleName: String,
    val PurposeName: String,
    val PurposeSubName: String,
    val PurposeID: Int,
    val PurposeSubID: Int
) : Parcelable
