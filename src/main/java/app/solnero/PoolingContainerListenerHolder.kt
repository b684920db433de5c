/*
 * Keeps PoolingContainerListener instances in insertion order and notifies them newest first on
 * dispose.
 */
package app.solnero

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * 容器持有[PoolingContainerListener]的holder类
 */
class PoolingContainerListenerHolder {

    private val _listeners = ArrayList<PoolingContainerListener>()

    /**
     * 添加要通知 disposal事件 的 listener
     */
    fun addListener(listener: PoolingContainerListener) {
        // Duplicates are kept, so a listener added twice gets onRelease twice.
        _listeners.add(listener)
    }

    /**
     * 按添加顺序的逆序调用所有已注册的 listener
     */
    fun dispose() {
        for (i in _listeners.lastIndex downTo 0) {
            _listeners[i].onRelease()
        }
    }

    /**
     * 移除 [listener]，这样就不会再被调用了
     */
    fun removeListener(listener: PoolingContainerListener) {
        // ArrayList.remove drops only the first matching entry.
        _listeners.remove(listener)
    }
}
