/*
 * Carries the nested Properties payload of NodeContactProperties; it can be serialized and
 * parcelled.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialized keys are the property names as written, and any of them may be absent.
 */
@Serializable
@Parcelize
data class NodeProperties(
    val name: String? = null,
    val id: String? = null,
    val timestamp: String? = null,
    val cid: String? = null,
) : Parcelable
