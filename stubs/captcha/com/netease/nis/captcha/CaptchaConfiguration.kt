/*
 * Stand-in for NetEase Yidun's CaptchaConfiguration and its Builder (com.netease.nis.captcha): the captcha id
 * and the listener. The dialog options have no dialog to act on here.
 */
package com.netease.nis.captcha

import android.content.Context

class CaptchaConfiguration private constructor(val captchaId: String?, val listener: CaptchaListener?) {
    class Builder {
        private var captchaId: String? = null
        private var listener: CaptchaListener? = null

        fun captchaId(captchaId: String?) = apply { this.captchaId = captchaId }

        fun listener(listener: CaptchaListener) = apply { this.listener = listener }

        fun touchOutsideDisappear(disappear: Boolean) = this

        fun hideCloseButton(hide: Boolean) = this

        fun build(context: Context) = CaptchaConfiguration(captchaId, listener)
    }
}
