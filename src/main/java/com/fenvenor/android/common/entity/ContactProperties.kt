/*
 * Nullable name, id and weight of a contact, serializable and passable through Android parcels.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Without SerialName, serialized keys are the lowercase property names themselves.
 */
@Serializable
@Parcelize
data class ContactProperties(
    val name: String? = null,
    val id: String? = null,
    val weight: Double? = null,
) : Parcelable
