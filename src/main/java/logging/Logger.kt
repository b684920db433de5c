package logging

import android.util.Log

/**
 * 日志：统一的标签，debug只在调试模式输出。
 */
object Logger {
    private var tag = "Logger"
    private var debug = false

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun debug(msg: String) {
        if (debug) Log.d(tag, msg)
    }

    fun info(msg: String) {
        Log.i(tag, msg)
    }

    fun error(msg: String, e: Throwable? = null) {
        Log.e(tag, msg, e)
    }
}
