/*
 * Holds a tag's code, optional parent code and name, mapped to capitalized JSON keys and passable
 * as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class Tag(
    @SerialName("Code") var code: Int = 0,
    @SerialName("ParentCode") var parentCode: Int? = null,
    @SerialName("Name") var name: String? = null
) : Parcelable
