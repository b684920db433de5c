/*
 * Module record read from JSON keys ID, ModuleName and PermissionRangeList, and Parcelable for
 * passing between Android components; every field is null when its key is absent.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class ModuleMessage(
    @SerialName("ID") val id: Int? = null,
    @SerialName("ModuleName") val moduleName: String? = null,
    @SerialName("PermissionRangeList") val permissionRangeList: List<VipMessage>?=null
) : Parcelable
