package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so missing keys decode as null.
 */
@Parcelize
@Serializable
data class Contacts(
    /*联系人名称*/
    var PeopleName: String ?= null,
    /*联系人电话*/
    var Phone: String ?= null
) : Parcelable
