package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both codes default to null, so either may be absent; SecondCode stays mutable.
 */
@Serializable
@Parcelize
data class PurposeID(
    val FirstCode: Int? = null,
    var SecondCode: Int? = null
) : Parcelable
