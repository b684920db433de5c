/*
 * Wraps one optional ContactsList so it can be serialized and passed through an Android Parcel.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing relationshipRequest key decodes as null through its default.
 */
@Serializable
@Parcelize
data class GetContactsDto(
    var relationshipRequest: ContactsList? = null
) : Parcelable
