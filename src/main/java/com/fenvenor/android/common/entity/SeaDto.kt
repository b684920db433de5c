package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys.
 */
@Parcelize
@Serializable
data class SeaDto(
    var pageIndex: Int = 1,
    var pageSize: Int = 20,
    @SerialName("AccountIDs") var accountIDs: List<String>? = null,
    @SerialName("ProjectName") var projectName: String? = ""
) : Parcelable
