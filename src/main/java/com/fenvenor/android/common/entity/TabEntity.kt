package com.fenvenor.android.common.entity

import r3.a_2

data class TabEntity(var title: String? = null, var selectedIcon: Int = 0, var unSelectedIcon: Int = 0) : a_2 {
    /**
     * A null title yields the literal text "null", not an empty string.
     */
    override fun getTabTitle(): String = title.toString()
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
