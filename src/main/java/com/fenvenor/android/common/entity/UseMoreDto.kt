package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys.
 */
@Parcelize
@Serializable
data class UseMoreDto(
    @SerialName("ProjectID") var projectID: String? = null,
    @SerialName("ProjectName") var projectName: String? = null,
    @SerialName("Description") var description: String? = null
) : Parcelable
