/*
 * A region with code, name and parent code read from the JSON keys Code, Name and ParentCode; it
 * also travels as a Parcelable, and name and isSelected can change after construction.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class RegionData(@SerialName("Code") val code: Int = 0,
                      @SerialName("Name") var name: String = "全国",
                      @SerialName("ParentCode") val parentCode: Int = 0,
                      val regionCount: Long=0,
                      var isSelected: Boolean = false) : Parcelable
