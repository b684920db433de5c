package click

/**
 * 共享的上次点击时间；未启用共享时各监听器各自计时。
 */
object ClickTimeStore {
    private var lastClickTime = 0L

    fun isShared() = false

    fun lastClickTime() = lastClickTime

    fun updateLastClickTime(time: Long) {
        lastClickTime = time
    }
}
