/*
 * Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly.crashreport). The real SDK records uncaught
 * exceptions and uploads them to Bugly's servers under the app id. No server is reached here: the crash is
 * written to the log under the app id and handed on to the handler that was there before.
 */
package com.tencent.bugly.crashreport

import android.content.Context
import android.util.Log

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            Log.e("CrashReport", "$appId: crash on ${thread.name}", e)
            previous?.uncaughtException(thread, e)
        }
    }
}
