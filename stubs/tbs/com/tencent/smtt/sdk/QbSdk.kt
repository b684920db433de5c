/*
 * Stand-in for Tencent X5's QbSdk (com.tencent.smtt.sdk). The real initX5Environment loads the X5 core, or
 * downloads it first; this build's X5 WebView stand-in is the system WebView, so no core loads: the callback
 * hears that the core step finished and that the X5 view is not in use.
 */
package com.tencent.smtt.sdk

import android.content.Context

object QbSdk {
    interface PreInitCallback {
        fun onCoreInitFinished()

        fun onViewInitFinished(isX5: Boolean)
    }

    @JvmStatic
    fun initX5Environment(context: Context, callback: PreInitCallback?) {
        callback?.onCoreInitFinished()
        callback?.onViewInitFinished(false)
    }
}
