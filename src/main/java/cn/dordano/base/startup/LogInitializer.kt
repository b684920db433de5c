/*
 * Configures the shared Logger once at startup: every log uses the AppLog tag and debug output is
 * switched off.
 */
package cn.dordano.base.startup

import android.content.Context
import androidx.startup.Initializer
import logging.Logger

class LogInitializer : Initializer<Unit> {

    override fun create(context: Context) = setupLogger(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * 初始化日志框架
     */
    fun setupLogger(context: Context) {
        Logger.setTag("AppLog")
        Logger.setDebug(false)
    }
}
