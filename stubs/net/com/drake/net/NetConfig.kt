// Stand-in for drake Net's com.drake.net.NetConfig: holds the handler that scopes hand uncaught
// request errors to; by default it logs them.
package com.drake.net

import android.util.Log

object NetConfig {
    fun interface ErrorHandler {
        fun onError(e: Throwable)
    }

    var errorHandler: ErrorHandler = ErrorHandler { Log.e("Net", "request failed", it) }
}
