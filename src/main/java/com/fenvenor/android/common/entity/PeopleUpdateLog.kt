package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless all four keys are present.
 */
@Serializable
@Parcelize
data class PeopleUpdateLog(
    val Content: String,
    val CreateTime: String,
    val Id: String,
    val UpdateTypeID: Int
) : Parcelable
