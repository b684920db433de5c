/*
 * Checks the login input, then wraps the repository login call in a one-value flow. The flow calls
 * postLoadMore on start, passes the result to handleLoginResult and toasts any error message.
 */
package com.fenvenor.android.login

import app.api.BaseResult
import app.api.catchErrors as onError
import app.api.handleResponse as onSuccess
import com.fenvenor.android.common.entity.LoginResult
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.login.LoginHelper
import app.toast.ToastUtils

object LoginCoroutine {
    // Only a result carrying a non-blank token counts as a successful login.
    internal fun handleLoginResult(result: BaseResult<LoginResult>) {
        val loginResult = result.resultValue
        // A null resultValue also lands here, because the safe call yields null, so the server
        // message is shown.
        if (loginResult?.fenveNorToken.isNullOrBlank()) {
            ToastUtils.show(result.message)
        } else if (loginResult != null) {
            LoginHelper.onLoginSuccess(loginResult)
        }
    }

    suspend fun LoginViewModel.login(username: String, password: String) {
        when {
            username.isBlank() -> ToastUtils.show("请输入手机号")
            password.isBlank() -> ToastUtils.show("请输入密码")
            else -> flow { emit(userRepository.login(username, password)) }
                .onStart { postLoadMore() }
                .onSuccess { result -> handleLoginResult(result) }
                .onError { error -> ToastUtils.show(error.message) }
                .collectFlow()
        }
    }
}
