package push

/**
 * 列表页通知宿主页面的状态变化。
 */
interface PushListener {
    fun onStateChanged(code: Int?, type: String?, flag: Boolean?)

    fun onMessageClick(code: Int?, type: String?, flag: Boolean?) = onStateChanged(code, type, flag)
}
