package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing Contacts key decodes to null instead of failing.
 */
@Parcelize
@Serializable
data class SyncContactsDto(var Contacts: List<Contacts>? = null) :Parcelable
