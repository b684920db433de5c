/*
 * Describes one bidding record read from JSON with capitalized keys, and made parcelable so
 * Android components can pass it in bundles or intents.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Tag must itself be serializable and parcelable, or the plugins reject this class.
 */
@Serializable
@Parcelize
data class Bidding(
    @SerialName("ID") val id: String?,
    @SerialName("Province") val province: String?,
    @SerialName("City") val city: String?,
    @SerialName("Title") val title: String?,
    @SerialName("BudgetMoney") val budgetMoney: Double?,
    @SerialName("PublishTime") val publishTime: String?,
    @SerialName("TagList") val tagList: List<Tag>?
) : Parcelable
