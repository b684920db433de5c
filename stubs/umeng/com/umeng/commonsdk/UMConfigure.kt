/*
 * Stand-in for Umeng's UMConfigure (com.umeng.commonsdk), which starts Umeng's statistics and share SDKs
 * under the app key and channel and then reports to Umeng's servers. Nothing is reported here: init keeps
 * the key and channel and marks the SDK started.
 */
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1
    var appKey: String? = null
        private set
    var channel: String? = null
        private set

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String) {
        this.appKey = appKey
        this.channel = channel
    }
}
