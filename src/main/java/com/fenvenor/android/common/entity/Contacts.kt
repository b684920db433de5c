/*
 * Holds one contact's name and phone number, both optional and null by default, under the keys
 * PeopleName and Phone when serialized.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Parcelize
@Serializable
data class Contacts(
    /*联系人名称*/
    @SerialName("PeopleName") var peopleName: String ?= null,
    /*联系人电话*/
    @SerialName("Phone") var phone: String ?= null
) : Parcelable
