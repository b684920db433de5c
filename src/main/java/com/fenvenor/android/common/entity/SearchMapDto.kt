/*
 * Holds map search filters (update-time range, city, keyword, bound, purpose and stage IDs) for
 * kotlinx.serialization and Android parcel passing.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * cityID defaults to 0, and every other property defaults to null.
 */
@Serializable
@Parcelize
data class SearchMapDto(
    var beginUpdateTime: String? = null,
    var cityID: Int? = 0,
    var endUpdateTime: String? = null,
    var keyword: String? = null,
    var geoBound: PointID? = null,
    var projectPurposeIDs: List<PurposeID>? = null,
    var projectStageIDs: List<PurposeID>? = null
) : Parcelable
