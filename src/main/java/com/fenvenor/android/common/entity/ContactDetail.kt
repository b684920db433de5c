package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * NodeList stays null when its key is absent, unlike an empty list.
 */
@Parcelize
@Serializable
data class ContactDetail(
    val NodeList: List<ContactList>? = null
) : Parcelable
