package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * isChecked is skipped in JSON and decodes as false, but is still parceled.
 */
@Serializable
@Parcelize
data class ChildBuild(val Code: Int, val Name: String, val ParentCode: Int?, @Transient var isChecked: Boolean = false) :
    Parcelable
