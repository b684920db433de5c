package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 对应获取组织列表接口返回的json数据
 */
@Parcelize
@Serializable
data class OrgList(
    /**
     * 主键ID
     */
    var ID:Long = 0,

    /**
     * 父级ID
     */
    var ParentID:Long = -1,

    /**
     * Name(名称)
     */
    var Name:String = "",

    /**
     * 是否有子级(0:无；1：有)
     */
    var IsHaveChildren:Int = 0,

    /**
     * 成员总数
     */
    var MemberCounts:Int = 0
) : Parcelable
