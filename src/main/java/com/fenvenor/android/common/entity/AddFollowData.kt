/*
 * Holds a follow-up entry with capitalized JSON keys, passable between Android components as a
 * Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * A missing stage or discard-reason key decodes as -1, while missing string keys stay null.
 */
@Serializable
@Parcelize
data class AddFollowData(
    @SerialName("ResourcesID") val resourcesID: String? = null,
    @SerialName("StageID") val stageID: Int? = -1,
    @SerialName("Content") val content: String? = null,
    @SerialName("DiscardReasonID") val discardReasonID: Int? = -1,
) : Parcelable
