/*
 * Models a permission check result decoded from PascalCase JSON; every field has a default, so
 * absent keys decode to null, or to 0 for Total and Use.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * A missing Total or Use reads as 0, so it can't be told apart from a real zero.
 */
@Serializable
@Parcelize
data class PermissionDetail(
    @SerialName("Msg") val msg: String? = null,
    @SerialName("FailReason") var failReason: Int? = null,
    @SerialName("Total") var total: Int = 0,
    @SerialName("Use") var use: Int = 0,
    @SerialName("CountType") var countType: Int? = null,
    @SerialName("IsPermission") var isPermission: Boolean? = null,
    @SerialName("IsAnyRecord") var isAnyRecord: Boolean? = null
) : Parcelable
