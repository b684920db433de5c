package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
@Parcelize
data class ModuleMessage(
    val ID: Int? = null,
    val ModuleName: String? = null,
    val PermissionRangeList: List<VipMessage>?=null
) : Parcelable
