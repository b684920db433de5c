package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Name and isSelected stay mutable, unlike other fields, yet both still parcel and serialize.
 */
@Serializable
@Parcelize
data class RegionData(val Code: Int = 0,
                      var Name: String = "全国",
                      val ParentCode: Int = 0,
                      val regionCount: Long=0,
                      var isSelected: Boolean = false) : Parcelable
