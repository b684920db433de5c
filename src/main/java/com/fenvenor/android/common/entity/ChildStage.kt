/*
 * A coded, named entry read from JSON, with an optional parent code.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.SerialName

/**
 * isChecked is skipped by JSON encoding and decoding, defaulting to false, but still travels
 * inside parcels.
 */
@Serializable
@Parcelize
data class ChildStage(@SerialName("Code") val code: Int, @SerialName("Name") val name: String, @SerialName("ParentCode") val parentCode: Int?, @Transient var isChecked: Boolean = false) :
    Parcelable
