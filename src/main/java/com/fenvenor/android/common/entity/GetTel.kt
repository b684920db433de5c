package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The capitalized SerialName values are the serialized keys, and only indexNumber is
 * non-null, defaulting to 0.
 */
@Serializable
@Parcelize
data class GetTel(
    @SerialName("PeopleId") var peopleId: String? = null,
    @SerialName("PeopleName") var peopleName: String? = null,
    @SerialName("RelationId") var relationId: String? = null,
    @SerialName("RelationType") var relationType: Int? = null,
    @SerialName("RelationName") var relationName: String? = null,
    @SerialName("PhoneType") var phoneType: Int? = null,
    @SerialName("IndexNumber") var indexNumber:Int = 0
) : Parcelable
