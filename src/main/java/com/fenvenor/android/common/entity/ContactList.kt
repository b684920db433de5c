package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 联系人
 */
@Serializable
@Parcelize
data class ContactList(
    val Node: NodeContactProperties? = null,
    val RelationshipEnum: Int? = null,
    val RelationNodeName: String? = null,
    val Properties: ContactProperties? = null,
) : Parcelable
