package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * 搜索javabean
 */
@Serializable
@kotlinx.android.parcel.Parcelize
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
    var PeopleID: String? = null,
    var accountId: String? = null,
    var CompanyRoleId: Int? = -1
) : Parcelable
