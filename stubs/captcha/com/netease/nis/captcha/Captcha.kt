/*
 * Stand-in for NetEase Yidun's captcha SDK (com.netease.nis.captcha). The real one shows a puzzle loaded from
 * its maker's service; a solved puzzle gives a validate token that the app's server checks with that service.
 * Here validate() answers, on the main thread, as the service does once a person has solved the puzzle:
 * onCaptchaShow, onValidate("true", validate, ""), then onClose(VERIFY_SUCCESS_CLOSE). The validate token is
 * "<captchaId>:<epoch milliseconds when solved>", so a backend stand-in can check that it names the captcha id
 * it issued and is recent.
 */
package com.netease.nis.captcha

import android.os.Handler
import android.os.Looper

class Captcha private constructor() {
    enum class CloseType {
        VERIFY_SUCCESS_CLOSE,
    }

    private var configuration: CaptchaConfiguration? = null

    fun init(configuration: CaptchaConfiguration): Captcha {
        this.configuration = configuration
        return this
    }

    fun validate() {
        val configuration = configuration ?: return
        Handler(Looper.getMainLooper()).post {
            val listener = configuration.listener ?: return@post
            listener.onCaptchaShow()
            listener.onValidate("true", "${configuration.captchaId}:${System.currentTimeMillis()}", "")
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE)
        }
    }

    /** No dialog is ever shown here, so there is none to close. */
    fun dismissAllDialog() {}

    companion object {
        private val shared = Captcha()

        @JvmStatic
        fun getInstance() = shared
    }
}
