package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * 搜索javabean
 */
@Serializable
@kotlinx.parcelize.Parcelize
data class SearchCompanyKidDto(
    /**
     * 当前页码
     */
    var pageIndex: Int? = 1,
    /**
     * 单页条目数
     */
    var pageSize: Int? = 20,
    var cid: String? = null,
    @SerialName("PeopleID") var peopleID: String? = null,
    var accountId: String? = null,
    @SerialName("CompanyRoleId") var companyRoleId: Int? = -1
) : Parcelable
