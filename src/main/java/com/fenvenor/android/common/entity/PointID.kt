/*
 * Holds an optional top-left and bottom-right PointIDs pair, read from the "TopLeft" and
 * "BottomRight" keys and passable between Android components as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class PointID(@SerialName("TopLeft") var topLeft: PointIDs? = null,
                   @SerialName("BottomRight") var bottomRight: PointIDs? = null,) : Parcelable
