/*
 * Stand-in for NetEase Yidun's CaptchaListener (com.netease.nis.captcha): the captcha's events.
 */
package com.netease.nis.captcha

interface CaptchaListener {
    fun onCaptchaShow()

    fun onValidate(result: String, validate: String, msg: String)

    fun onError(code: Int, msg: String)

    fun onClose(closeType: Captcha.CloseType)
}
