package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * No defaults, so every key must be present in the JSON, though its value may be null.
 */
@Serializable
@Parcelize
data class OrgDetail(val ID: String?,
                     val OrgID: String?,
                     val AccountID: String?,
                     val CreateTime: String?): Parcelable
