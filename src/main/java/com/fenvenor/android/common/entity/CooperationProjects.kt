package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode; ProjectId and ProjectID are
 * separate case-sensitive keys.
 */
@Parcelize
@Serializable
data class CooperationProjects(
    val ProjectId: String? = null,
    val ProjectID: String? = null,
    val ProjectName: String? = null,
    val Cid: String? = null,
    val ProvinceId: Long? = null,
    val Province: String? = null,
    val BusinessId: Int? = null,
    val CityId: Long? = null,
    val City: String? = null,
    val ProjectMoney: Double? = null,
    val ProjectTime: String? = null,
    val CooperationPeopleList: List<PeopleList>? = null,
) : Parcelable
