/*
 * Stand-in for Aliyun's number-authentication SDK for one-key login (com.mobile.auth.gatewayauth). The real
 * SDK asks the carrier's gateway, over the SIM's cellular network, for a token of the phone's number. This
 * host has no SIM and no carrier network, so, as the SDK does on a device without SIM, checkEnvAvailable and
 * getLoginToken answer TokenResultListener.onTokenFailed on the main thread with the SDK's JSON result
 * {"code":"600007","msg":"未检测到sim卡"}; no token is ever issued.
 */
package com.mobile.auth.gatewayauth

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class PhoneNumberAuthHelper private constructor() {
    private var listener: TokenResultListener? = null

    fun setAuthListener(listener: TokenResultListener?) {
        this.listener = listener
    }

    fun setAuthSDKInfo(secretInfo: String?) {}

    fun checkEnvAvailable(type: Int) = noSim()

    fun getLoginToken(context: Context, timeout: Int) = noSim()

    fun quitLoginPage() {}

    private fun noSim() {
        val listener = listener ?: return
        val result = JSONObject().put("code", "600007").put("msg", "未检测到sim卡").toString()
        Handler(Looper.getMainLooper()).post { listener.onTokenFailed(result) }
    }

    companion object {
        const val SERVICE_TYPE_LOGIN = 2
        private val shared = PhoneNumberAuthHelper()

        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener?) = shared.apply { this.listener = listener }
    }
}
