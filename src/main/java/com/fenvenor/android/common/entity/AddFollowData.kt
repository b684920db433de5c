package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Unset StageID and DiscardReasonID default to -1, which differs from an explicitly passed null.
 */
@Serializable
@Parcelize
data class AddFollowData(
    val ResourcesID: String? = null,
    val StageID: Int? = -1,
    val Content: String? = null,
    val DiscardReasonID: Int? = -1,
) : Parcelable
