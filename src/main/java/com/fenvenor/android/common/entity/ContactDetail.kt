/*
 * Holds the decoded "NodeList" entries and can travel between Android components as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * A missing "NodeList" key leaves nodeList null, not empty.
 */
@Parcelize
@Serializable
data class ContactDetail(
    @SerialName("NodeList") val nodeList: List<ContactList>? = null
) : Parcelable
