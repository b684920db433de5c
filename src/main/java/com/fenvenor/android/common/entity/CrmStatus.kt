package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates any key being absent.
 */
@Serializable
@Parcelize
data class CrmStatus(
    val ResourceID: String? = null,
    val CommonResourceID: String? = null,
    val AssignedAccountID: String? = null,
    val AssignedUserName: String? = null,
    val Status: Int? = null,
) : Parcelable
