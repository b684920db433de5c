package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * isChecked is selection state only; it is left out of JSON, so it needs a default.
 */
@Serializable
@Parcelize
data class ChildType(
    val Code: Int,
    val Name: String,
    val ParentCode: Int?,
    @kotlinx.serialization.Transient
    var isChecked: Boolean = false
) : Parcelable
