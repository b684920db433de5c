/*
 * Holds two optional integer codes, serialized and parcelled under the keys FirstCode and
 * SecondCode.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Both codes default to null, and only secondCode can be reassigned.
 */
@Serializable
@Parcelize
data class PurposeID(
    @SerialName("FirstCode") val firstCode: Int? = null,
    @SerialName("SecondCode") var secondCode: Int? = null
) : Parcelable
