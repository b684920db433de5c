package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * ID is a var and can be reassigned after decoding; CompanyName cannot.
 */
@Serializable
@Parcelize
data class Owners(
    val CompanyName: String? = null,
    var ID: String? = null,
) :
    Parcelable
