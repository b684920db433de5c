package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 组织接口返回实体类
 */
@Parcelize
@Serializable
data class OrgData(
    val ID: Long? = null,
    val ParentID: Long? = null,
    val Name: String? = null,
    var Children: MutableList<OrgData>? = mutableListOf(),
    val IsHaveChildren: Boolean? = null,
    var isMember: Boolean? = false,
    var isSelect: Boolean? = false,
    val MemberCounts: Int = 0
) : Parcelable
