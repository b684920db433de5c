// Stand-in for WheelView 2.x's com.zyyoona7.wheel.listener.OnItemSelectedListener: told when a wheel
// settles on an item.
package com.zyyoona7.wheel.listener

import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter

interface OnItemSelectedListener {
    fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int)
}
