package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the JSON keys.
 */
@Parcelize
@Serializable
data class MapProject(
    @SerialName("Id") val id: String? = null,
    @SerialName("Location") val location: BackLocation? = null,
    @SerialName("ProjectName") val projectName: String? = null,
    @SerialName("ProjectPurpose") val projectPurpose: String? = null,
    @SerialName("ProjectStage") val projectStage: String? = null,
) : Parcelable
