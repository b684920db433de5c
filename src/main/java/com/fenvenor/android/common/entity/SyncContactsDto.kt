/*
 * Holds an optional contact list, serialized under the key "Contacts" and parcelable between
 * Android components.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Parcelize
@Serializable
data class SyncContactsDto(@SerialName("Contacts") var contacts: List<Contacts>? = null) :Parcelable
