package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys still decode; Total and Use fall back to zero.
 */
@Serializable
@Parcelize
data class PermissionDetail(
    val Msg: String? = null,
    var FailReason: Int? = null,
    var Total: Int = 0,
    var Use: Int = 0,
    var CountType: Int? = null,
    var IsPermission: Boolean? = null,
    var IsAnyRecord: Boolean? = null
) : Parcelable
