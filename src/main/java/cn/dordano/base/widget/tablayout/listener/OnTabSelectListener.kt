package cn.dordano.base.widget.tablayout.listener

/**
 * Told when a tab of a tab layout is tapped: a new tab, or the one already selected.
 */
interface OnTabSelectListener {
    fun onTabSelected(position: Int)
    fun onTabReselected(position: Int)
}
