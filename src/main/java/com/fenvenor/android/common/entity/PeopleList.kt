package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Names are JSON keys; either field may be missing and then stays null.
 */
@Serializable
@Parcelize
data class PeopleList(
    val PeopleID: String? = null,
    val PeopleName: String? = null,
) : Parcelable
