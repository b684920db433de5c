package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Entity类，实现Parcelable以用于在不同的类之间传递
 */
@Serializable
@Parcelize
data class Cooperation(
    @SerialName("CompanyName") val companyName: String? = null,
    @SerialName("ID") val id: String? = null,
    @SerialName("CID") val cid: String? = null,
    @SerialName("CompanyPeopleTotal") val companyPeopleTotal: Int? = null,
    @SerialName("CompanyProjectTotal") val companyProjectTotal: Int? = null,
    @SerialName("CompanyBiddingTotal") val companyBiddingTotal: Int? = null,
    @SerialName("CooperationCount") val cooperationCount: Int? = null,
    @SerialName("CompanyCooperateTotal") val companyCooperateTotal: Int? = null,
    @SerialName("TagList") val tagList: List<Tag>? = null,
    @SerialName("CooperationProjecs") val cooperationProjecs: List<CooperationProjects>? = null,
    @SerialName("CooperationPeopleProjectList") val cooperationPeopleProjectList: List<CooperationProjects>? = null
) : Parcelable
