package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys; null defaults let absent keys decode.
 */
@Serializable
@Parcelize
data class NodeContactProperties(
    @SerialName("NodeEnum") val nodeEnum: Int? = null,
    @SerialName("Properties") val properties: NodeProperties? = null
) : Parcelable
