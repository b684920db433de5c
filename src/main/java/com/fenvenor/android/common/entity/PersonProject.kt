/*
 * Holds one project record decoded from data keyed by capitalized names, and passes it between
 * Android components as a Parcelable; every field defaults to null, so missing keys decode without
 * error.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The three flag fields stay nullable Int, so callers compare numbers rather than read Booleans.
 */
@Serializable
@Parcelize
data class PersonProject(
    @SerialName("ProjectId") val projectId: String? = null,
    @SerialName("Province") val province: String? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("ProjectName") val projectName: String? = null,
    @SerialName("ProjectPurpose") val projectPurpose: String? = null,
    @SerialName("ProjectStage") val projectStage: String? = null,
    @SerialName("Job") val job: String? = null,
    @SerialName("UpdateTime") val updateTime: String? = null,
    @SerialName("IsFavorite") val isFavorite: Int? = null,
    @SerialName("IsMajorProject") val isMajorProject: Int? = null,
    @SerialName("IsHighQuality") val isHighQuality: Int? = null,
    @SerialName("ProjectScaleID") val projectScaleID: Int? = null,
    @SerialName("TagList") val tagList: List<Tag>? = null,
) : Parcelable
