/*
 * Summarises how much of a province is selected by reading the isChecked flags and area labels of
 * its child cities. citiesCountStr builds the count label, while isAll and isReginAll report
 * whether the selection is complete. The two flags marked Transient are skipped by kotlinx
 * serialization and take their defaults when decoded.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
// 省，全国为0
data class Province(
    val value: Long = 0,
    var label: String = "全国",
    var parent: String = "0",
    var children: ArrayList<City> = ArrayList(),
    @Transient
    var isChooseNational: Boolean = false, // 是否全国
    @Transient
    var isSelected: Boolean = false, // 是否选择省
) : Parcelable {

    // 选择城市数量文字
    @Transient
    val citiesCountStr: String
        get() {
            // A selected province with no cities shows "(全部)".
            return if (children.isEmpty() && isSelected) {
                "(全部)"
            } else {
                val list: ArrayList<City> = ArrayList()
                children.forEach {
                    // A city counts if it is checked or if its own area label contains ")".
                    if (it.isChecked || it.areasCountStr.contains(")")) {
                        list.add(it)
                    }
                }
                val result: String?
                if (list.isEmpty()) {
                    result = null
                } else {
                    // For example, with 5 cities: 2 counted gives "(2)", 5 counted gives "(全部)",
                    // and none counted gives "".
                    if (children.size != list.size) {
                        result = "(${list.size})"
                    } else {
                        result = "(全部)"
                    }
                }
                result ?: ""
            }
        }

    // 全省全选
    @Transient
    val isAll: Boolean
        get() {
            // Children with value 0 are ignored, so if every child has value 0 the result is 0 ==
            // 0, which is true.
            val size = children.filter {
                it.isChecked && it.value != 0L
            }.size
            val num = children.filter {
                return@filter it.value != 0L
            }.size
            return size == num
        }

    // 全省或以上全选(包含直辖市、市下是否全选)
    fun isReginAll(): Boolean {
            // For these four values, every child and grandchild must be checked, including those
            // with value 0.
            if (value == 110000L || value == 120000L || value == 310000L || value == 500000L) {
                if (children.isEmpty()) return true
                children.forEach {
                    if (!it.isChecked) return false
                    if (it.children.isEmpty()) return@forEach
                    it.children.forEach {
                        if (!it.isChecked) return false
                    }
                }
                return true
            } else {
                val size = children.filter {
                    it.isChecked && it.value != 0L
                }.size
                val num = children.filter {
                    return@filter it.value != 0L
                }.size
                return size == num
            }
        }

}
