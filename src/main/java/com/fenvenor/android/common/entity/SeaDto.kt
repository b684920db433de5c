package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, so renaming AccountIDs or ProjectName changes them.
 */
@Parcelize
@Serializable
data class SeaDto(
    var pageIndex: Int = 1,
    var pageSize: Int = 20,
    var AccountIDs: MutableList<String>? = null,
    var ProjectName: String? = ""
) : Parcelable
