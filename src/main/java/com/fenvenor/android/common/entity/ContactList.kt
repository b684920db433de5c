package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * 联系人
 */
@Serializable
@Parcelize
data class ContactList(
    @SerialName("Node") val node: NodeContactProperties? = null,
    @SerialName("RelationshipEnum") val relationshipEnum: Int? = null,
    @SerialName("RelationNodeName") val relationNodeName: String? = null,
    @SerialName("Properties") val properties: ContactProperties? = null,
) : Parcelable
