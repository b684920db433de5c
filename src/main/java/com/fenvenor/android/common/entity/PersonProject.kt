package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null so absent JSON keys still decode; Tag must also be serializable and
 * parcelable.
 */
@Serializable
@Parcelize
data class PersonProject(
    val ProjectId: String? = null,
    val Province: String? = null,
    val City: String? = null,
    val ProjectName: String? = null,
    val ProjectPurpose: String? = null,
    val ProjectStage: String? = null,
    val Job: String? = null,
    val UpdateTime: String? = null,
    val IsFavorite: Int? = null,
    val IsMajorProject: Int? = null,
    val IsHighQuality: Int? = null,
    val ProjectScaleID: Int? = null,
    val TagList: List<Tag>? = null,
) : Parcelable
