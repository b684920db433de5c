package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The capitalized property names are the serialized keys as written, and only IndexNumber is
 * non-null, defaulting to 0.
 */
@Serializable
@Parcelize
data class GetTel(
    var PeopleId: String? = null,
    var PeopleName: String? = null,
    var RelationId: String? = null,
    var RelationType: Int? = null,
    var RelationName: String? = null,
    var PhoneType: Int? = null,
    var IndexNumber:Int = 0
) : Parcelable
