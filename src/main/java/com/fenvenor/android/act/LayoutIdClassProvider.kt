/*
 * Lets one fixed layout id serve where the adapter expects a model-and-position to layout
 * function.
 */
package com.fenvenor.android.act

// 不论条目数据和位置，总是返回同一个布局 id
internal class LayoutIdClassProvider(private val layoutId: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layoutId
    }
}
