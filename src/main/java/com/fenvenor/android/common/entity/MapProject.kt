package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names double as JSON keys, so renaming one changes what decodes.
 */
@Parcelize
@Serializable
data class MapProject(
    val Id: String? = null,
    val Location: BackLocation? = null,
    val ProjectName: String? = null,
    val ProjectPurpose: String? = null,
    val ProjectStage: String? = null,
) : Parcelable
