/*
 * Company search parameters: paging starts at page 1 with 20 records, role and name are optional
 * under capitalized JSON keys, and it can be passed between Android components.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * desc    : 检索企业参数
 */
@Serializable
@Parcelize
data class CheckCompanyDto(
    // 页码
    var pageIndex: Int? = 1,
    // 每页显示的总记录数
    var pageSize: Int? = 20,
    // 企业角色
    @SerialName("CompanyRoleID") var companyRoleID: Int? = null,
    // 企业名称
    @SerialName("CompanyName") var companyName: String? = null
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
