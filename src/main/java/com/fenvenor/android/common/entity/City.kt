/*
 * Selectable region tree node whose children are nested City entries; check state is kept out of
 * serialization, and two getters summarize which children are checked.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class City(
    val value: Long,
    val label: String,
    var parent: String = "0",
    @SerialName("ParentId") val parentId: Long = 0,
    var children: ArrayList<City> = ArrayList(),
    @kotlinx.serialization.Transient
    var isChecked: Boolean = false
) : Parcelable {

    @IgnoredOnParcel
    var areasCountStr =""
    get() {
        // A checked node with no children gives (全部); otherwise, with 5 children, 3 checked gives
        // (3), 5 checked gives (全部), and none gives an empty string.
        return if (children.isNullOrEmpty() && isChecked) {
            "(全部)"
        } else {
            val checkedList = children.filter {
                it.isChecked
            }
            if (checkedList.isEmpty()) {
                ""
            } else {
                if (children.size == checkedList.size) {
                    "(全部)"
                }else{
                    "(${checkedList.size})"
                }
            }

        }
    }

    /**
     * 判断是否要设置为“全部”
     */
    @IgnoredOnParcel
    val isAll: Boolean
        get() {
            // Children with value 0 are left out of both counts, so a node with no children, or
            // only value-0 children, yields true.
            return children.filter {
                it.isChecked && it.value != 0L
            }.size == children.filter {
                it.value != 0L
            }.size
        }
}
