package cn.dordano.base.widget.tablayout.listener

/**
 * One tab of a tab layout: its title and its selected and unselected icons.
 */
interface CustomTabEntity {
    fun getTabTitle(): String
    fun getTabSelectedIcon(): Int
    fun getTabUnselectedIcon(): Int
}
