package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields default to null so missing JSON keys still decode; property names match the keys exactly.
 */
@Serializable
@Parcelize
data class OrgMemberData(
    val ID: Long? = null,
    val AccountID: Long? = null,
    val UserName: String? = null,
    val Phone: String? = null,
    val RoleID: String? = null,
    val RoleName: String? = null,
    val OrgID: String? = null,  //当前所属组织id
    val OrgName: String? = null,   //当前所属组织名
) : Parcelable
