// Stand-in for WheelView 2.x's com.zyyoona7.wheel.adapter.ArrayWheelAdapter: the items of a WheelView
// and which of them is selected.
package com.zyyoona7.wheel.adapter

class ArrayWheelAdapter<T>(internal var data: List<T> = emptyList()) {
    internal var selectedPosition = 0

    val itemCount get() = data.size

    fun getItem(position: Int): T? = data.getOrNull(position)

    fun getSelectedItem(): T? = getItem(selectedPosition)
}
