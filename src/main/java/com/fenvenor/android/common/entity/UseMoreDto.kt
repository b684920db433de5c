package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names double as serialized keys, so renaming them breaks decoding.
 */
@Parcelize
@Serializable
data class UseMoreDto(
    var ProjectID: String? = null,
    var ProjectName: String? = null,
    var Description: String? = null
) : Parcelable
