package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names double as the serialized keys, capitals included, so renaming a field breaks
 * decoding.
 */
@Serializable
@Parcelize
data class ProjectUpdateLog(
    val Content: String,
    val CreateTime: String,
    val Id: String,
    val UpdateTypeID: Int,
) : Parcelable
