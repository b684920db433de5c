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
data class SubjectType(
    @SerialName("SubjectName") val subjectName: String,
    @SerialName("SubjectID") val subjectID: Int): Parcelable
