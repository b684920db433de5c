package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as -1, and only OrgID also accepts an explicit null.
 */
@Serializable
@Parcelize
data class OrgDto(var ID: Int = -1, var AccountID: Int = -1, var OrgID: Int? = -1): Parcelable
