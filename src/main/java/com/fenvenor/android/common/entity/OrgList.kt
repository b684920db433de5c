package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * 对应获取组织列表接口返回的json数据
 */
@Parcelize
@Serializable
data class OrgList(
    /**
     * 主键ID
     */
    @SerialName("ID") var id:Long = 0,

    /**
     * 父级ID
     */
    @SerialName("ParentID") var parentID:Long = -1,

    /**
     * Name(名称)
     */
    @SerialName("Name") var name:String = "",

    /**
     * 是否有子级(0:无；1：有)
     */
    @SerialName("IsHaveChildren") var isHaveChildren:Int = 0,

    /**
     * 成员总数
     */
    @SerialName("MemberCounts") var memberCounts:Int = 0
) : Parcelable
