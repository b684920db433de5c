/*
 * Coded type entry read from JSON keys Code, Name and ParentCode; isChecked is left out of
 * serialization, so it is false after decoding, but Parcelize still carries it.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class ChildType(
    @SerialName("Code") val code: Int,
    @SerialName("Name") val name: String,
    @SerialName("ParentCode") val parentCode: Int?,
    @kotlinx.serialization.Transient
    var isChecked: Boolean = false
) : Parcelable
