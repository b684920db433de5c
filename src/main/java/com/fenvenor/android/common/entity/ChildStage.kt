package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * isChecked is mutable yet part of equals and hashCode; JSON omits it.
 */
@Serializable
@Parcelize
data class ChildStage(val Code: Int, val Name: String, val ParentCode: Int?, @Transient var isChecked: Boolean = false) :
    Parcelable
