/*
 * Parcelable record linking OrgID and AccountID, decoded from capitalized JSON keys.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * No property has a default, so every key must appear in the JSON, though its value may be null.
 */
@Serializable
@Parcelize
data class OrgDetail(@SerialName("ID") val id: String?,
                     @SerialName("OrgID") val orgID: String?,
                     @SerialName("AccountID") val accountID: String?,
                     @SerialName("CreateTime") val createTime: String?): Parcelable
