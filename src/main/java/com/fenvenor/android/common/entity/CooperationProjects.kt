/*
 * Holds one cooperation project read from JSON with capitalized keys by kotlinx.serialization, and
 * passes it between Android components as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property defaults to null, so a key missing from the JSON decodes as null. "ProjectId" and
 * "ProjectID" are matched as separate keys, each filling its own property.
 */
@Parcelize
@Serializable
data class CooperationProjects(
    @SerialName("ProjectId") val projectId: String? = null,
    @SerialName("ProjectID") val projectID: String? = null,
    @SerialName("ProjectName") val projectName: String? = null,
    @SerialName("Cid") val cid: String? = null,
    @SerialName("ProvinceId") val provinceId: Long? = null,
    @SerialName("Province") val province: String? = null,
    @SerialName("BusinessId") val businessId: Int? = null,
    @SerialName("CityId") val cityId: Long? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("ProjectMoney") val projectMoney: Double? = null,
    @SerialName("ProjectTime") val projectTime: String? = null,
    @SerialName("CooperationPeopleList") val cooperationPeopleList: List<PeopleList>? = null,
) : Parcelable
