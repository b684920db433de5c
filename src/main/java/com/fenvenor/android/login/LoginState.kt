package com.fenvenor.android.login

sealed class LoginState {

    object Idle : LoginState()

    data class SendSuccess(val msg: String) : LoginState()

    /**
     * msg carries the captcha ID, not display text.
     */
    data class GetIDSuccess(val msg: String) : LoginState()

    /**
     * Here msg is a Boolean.
     */
    data class CaptchaTestSuccess(val msg: Boolean) : LoginState()
}
