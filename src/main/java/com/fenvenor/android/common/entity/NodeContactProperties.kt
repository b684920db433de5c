package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys; null defaults let absent keys decode.
 */
@Serializable
@Parcelize
data class NodeContactProperties(
    val NodeEnum: Int? = null,
    val Properties: NodeProperties? = null
) : Parcelable
