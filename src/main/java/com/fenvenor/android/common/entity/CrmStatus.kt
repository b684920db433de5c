/*
 * Models a CRM assignment record read from PascalCase JSON keys and passed between Android
 * components as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Each field defaults to null, so JSON keys that are missing decode without error.
 */
@Serializable
@Parcelize
data class CrmStatus(
    @SerialName("ResourceID") val resourceID: String? = null,
    @SerialName("CommonResourceID") val commonResourceID: String? = null,
    @SerialName("AssignedAccountID") val assignedAccountID: String? = null,
    @SerialName("AssignedUserName") val assignedUserName: String? = null,
    @SerialName("Status") val status: Int? = null,
) : Parcelable
