/*
 * Holds one company record decoded from JSON under the capitalized wire keys, and can be passed
 * between Android components as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every field is nullable with a null default, so a JSON object that leaves out any key still
 * decodes; peoples holds a nested list of Peoples records.
 */
@Serializable
@Parcelize
data class CompanyOwner(
    @SerialName("CID") val cid: String? = null,
    @SerialName("CompanyName") val companyName: String? = null,
    @SerialName("CompanyRole") val companyRole: String? = null,
    @SerialName("CompanyRoleID") val companyRoleID: Int? = null,
    @SerialName("Duty") val duty: String? = null,
    @SerialName("IsRecommendPeople") val isRecommendPeople: Boolean? = null,
    @SerialName("Peoples") val peoples: List<Peoples>? = null,
    @SerialName("RegAddress") val regAddress: String? = null,
    @SerialName("RelationshipMarkStatus") val relationshipMarkStatus: Int? = null,
) : Parcelable
