package com.fenvenor.android.login

sealed class LoginState {

    object Idle : LoginState()

    data class SendSuccess(val messageText: String) : LoginState()

    /**
     * messageText carries the captcha ID, not display text.
     */
    data class GetIdSuccess(val messageText: String) : LoginState()

    /**
     * Here msg is a Boolean.
     */
    data class CaptchaTestSuccess(val msg: Boolean) : LoginState()
}
