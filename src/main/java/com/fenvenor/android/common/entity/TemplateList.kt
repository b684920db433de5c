/*
 * Pairs a template's ID and title, read from capitalized JSON keys, with a local checked flag.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.SerialName

/**
 * Absent JSON keys decode to the defaults.
 */
@Serializable
@Parcelize
data class TemplateList(
    @SerialName("ID") val id: String? = null,
    @SerialName("Title") val title: String? = null,
    // Selection state: kept in parcels but never serialized.
    @Transient
    var isChecked: Boolean = false
) : Parcelable
