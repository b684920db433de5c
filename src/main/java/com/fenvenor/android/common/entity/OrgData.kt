package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * 组织接口返回实体类
 */
@Parcelize
@Serializable
data class OrgData(
    @SerialName("ID") val id: Long? = null,
    @SerialName("ParentID") val parentID: Long? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("Children") var children: MutableList<OrgData>? = mutableListOf(),
    @SerialName("IsHaveChildren") val isHaveChildren: Boolean? = null,
    var isMember: Boolean? = false,
    var isSelect: Boolean? = false,
    @SerialName("MemberCounts") val memberCounts: Long = 0,
    var level: Int? = null
) : Parcelable
