/*
 * Mutable Parcelable record of integer IDs under capitalized JSON keys.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Keys missing from the JSON decode to -1, and only OrgID also accepts null.
 */
@Serializable
@Parcelize
data class OrgDto(@SerialName("ID") var id: Int = -1, @SerialName("AccountID") var accountID: Int = -1, @SerialName("OrgID") var orgID: Int? = -1): Parcelable
