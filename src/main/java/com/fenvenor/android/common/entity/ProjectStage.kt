/*
 * Holds a project stage read from JSON keys Code and Name, plus selection state and child stages
 * that skip serialization; getters summarize which children are checked.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class ProjectStage(
    @SerialName("Code") val code: Int?, //代码
    @SerialName("Name") val name: String = "全部类型",    //名称

    //=================补充字段===================
    // 不参与序列化，仅随 Parcel 传递
    @Transient var isChooseNational: Boolean = false,
    @Transient var childTypes: ArrayList<ChildStage> = arrayListOf()
) : Parcelable {

    //=====================操作子项筛选项===========================
    @Transient
    val citiesCountStr: String
        get() {
            val checkedCount = childTypes.filter { it.isChecked }
            // No checked child yields an empty label.
            if (checkedCount.isEmpty())
                return ""

            // E.g. 5 children with 2 checked gives "(2)"; all 5 checked gives "(全部)".
            return if (childTypes.size == checkedCount.size) "(全部)" else "(${checkedCount.size})"
        }

    // 忽略 Code 为 0 的子项，判断其余子项是否全部选中
    @Transient
    val isAll: Boolean
        get() {
            // With no nonzero-code children both counts are 0, so this is true.
            val result = childTypes.filter { it.isChecked && it.code != 0 }.size == childTypes.filter { it.code != 0 }.size
            return result
        }

    //=====================操作子项筛选项===========================

}
