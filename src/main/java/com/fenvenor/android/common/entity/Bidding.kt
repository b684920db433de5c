package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable without defaults, so callers must pass each explicitly, even as null.
 */
@Serializable
@Parcelize
data class Bidding(
    val ID: String?,
    val Province: String?,
    val City: String?,
    val Title: String?,
    val BudgetMoney: Double?,
    val PublishTime: String?,
    val TagList: List<Tag>?
) : Parcelable
