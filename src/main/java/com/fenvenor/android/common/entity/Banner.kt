package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * IsLogin defaults to 0 when absent; renaming properties changes their JSON keys.
 */
@Serializable
@Parcelize
data class Banner(
    var IsLogin: Int = 0,
    var Name: String? = null,
    var ImagePath: String? = null,
    var Code: Int? = null,
    var Id: Int? = null,
    var Link: String? = null
) : Parcelable
