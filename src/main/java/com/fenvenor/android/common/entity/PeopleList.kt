package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the JSON keys; either field may be missing and then stays null.
 */
@Serializable
@Parcelize
data class PeopleList(
    @SerialName("PeopleID") val peopleID: String? = null,
    @SerialName("PeopleName") val peopleName: String? = null,
) : Parcelable
