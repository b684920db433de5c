package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Defaults let JSON omit any field; decoded items always start unchecked.
 */
@Serializable
@Parcelize
data class TemplateList(
    val ID: String? = null,
    val Title: String? = null,
    // Selection state: kept in parcels but never serialized.
    @Transient
    var isChecked: Boolean = false
) : Parcelable
