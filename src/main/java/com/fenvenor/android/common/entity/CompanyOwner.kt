package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes; Parcelize lets it
 * cross Bundles.
 */
@Serializable
@Parcelize
data class CompanyOwner(
    val CID: String? = null,
    val CompanyName: String? = null,
    val CompanyRole: String? = null,
    val CompanyRoleID: Int? = null,
    val Duty: String? = null,
    val IsRecommendPeople: Boolean? = null,
    val Peoples: List<Peoples>? = null,
    val RegAddress: String? = null,
    val RelationshipMarkStatus: Int? = null,
) : Parcelable
