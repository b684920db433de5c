package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming them changes the format.
 */
@Parcelize
@Serializable
data class SubjectType(
    val SubjectName: String,
    val SubjectID: Int): Parcelable
