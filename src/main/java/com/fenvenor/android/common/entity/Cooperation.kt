package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Entity类，实现Parcelable以用于在不同的类之间传递
 */
@Serializable
@Parcelize
data class Cooperation(
    val CompanyName: String? = null,
    val ID: String? = null,
    val CID: String? = null,
    val CompanyPeopleTotal: Int? = null,
    val CompanyProjectTotal: Int? = null,
    val CompanyBiddingTotal: Int? = null,
    val CooperationCount: Int? = null,
    val CompanyCooperateTotal: Int? = null,
    val TagList: List<Tag>? = null,
    val CooperationProjecs: List<CooperationProjects>? = null,
    val CooperationPeopleProjectList: List<CooperationProjects>? = null
) : Parcelable
