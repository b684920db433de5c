package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defaults let JSON omit any field; a missing Code decodes as 0.
 */
@Serializable
@Parcelize
data class Tag(
    var Code: Int = 0,
    var ParentCode: Int? = null,
    var Name: String? = null
) : Parcelable
