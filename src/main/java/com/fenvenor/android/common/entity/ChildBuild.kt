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
 * isChecked is left out of JSON, so decoded entries start unchecked, yet Parcelize still writes it
 * into parcels.
 */
@Serializable
@Parcelize
data class ChildBuild(@SerialName("Code") val code: Int, @SerialName("Name") val name: String, @SerialName("ParentCode") val parentCode: Int?, @Transient var isChecked: Boolean = false) :
    Parcelable
