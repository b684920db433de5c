/*
 * Adapts a title and two icon values to CustomTabEntity.
 */
package com.fenvenor.android.common.entity

import cn.dordano.base.widget.tablayout.listener.CustomTabEntity

data class TabEntity(var title: String? = null, var selectedIcon: Int = 0, var unSelectedIcon: Int = 0) : CustomTabEntity {
    /**
     * A null title yields the string "null", because Kotlin's toString accepts null.
     */
    override fun getTabTitle(): String = title.toString()
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
