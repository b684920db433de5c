package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Fields default to null so missing JSON keys still decode; SerialName values match the keys exactly.
 */
@Serializable
@Parcelize
data class OrgMemberData(
    @SerialName("ID") val id: Long? = null,
    @SerialName("AccountID") val accountID: Long? = null,
    @SerialName("UserName") val userName: String? = null,
    @SerialName("Phone") val phone: String? = null,
    @SerialName("RoleID") val roleID: String? = null,
    @SerialName("RoleName") val roleName: String? = null,
    @SerialName("OrgID") val orgID: String? = null,  //当前所属组织id
    @SerialName("OrgName") val orgName: String? = null,   //当前所属组织名
) : Parcelable
