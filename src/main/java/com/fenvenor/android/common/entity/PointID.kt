package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Either corner may be null; a corner missing from decoded input stays null.
 */
@Serializable
@Parcelize
data class PointID(var TopLeft: PointIDs? = null,
                   var BottomRight: PointIDs? = null,) : Parcelable
