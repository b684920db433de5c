/*
 * Validates the reset-password input, then collects a one-value flow that calls the repository's
 * resetPassword, calling postLoadMore on start. On success the view model's state goes back to
 * Idle and the server message is toasted. Errors toast their own message.
 */
package com.fenvenor.android.login

import app.api.BaseResult
import app.api.catchErrors as onError
import app.api.handleResponse as onSuccess
import com.fenvenor.android.common.entity.PasswordResetDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.event.assign
import app.toast.ToastUtils
import password.PasswordRules

object ResetPasswordCoroutine {
    suspend fun LoginViewModel.resetPassword(
        phoneNumber: String,
        code: String,
        password: String
    ) {
        // Checks run in order, so only the first failing field is reported. The phone and code are
        // only tested for blankness, while the password must pass PasswordRules.
        when {
            phoneNumber.isBlank() -> ToastUtils.show("请输入正确手机号")
            code.isBlank() -> ToastUtils.show("请输入正确的验证码")
            !PasswordRules.isValid(password) -> ToastUtils.show("当前密码不符合规则，请重新输入")
            else -> ResetPasswordFlow
                .build(this, phoneNumber, code,password)
                .onStart { postLoadMore() }
                .onSuccess { result -> handleResetResult(this, result) }
                .onError { error -> ToastUtils.show(error.message) }
                .collectFlow()
        }
    }

    private object ResetPasswordFlow {
        fun build(
            viewModel: LoginViewModel,
            phone: String,
            code: String,
            password: String
        ): Flow<BaseResult<Boolean?>> = flow {
            emit(
                viewModel.userRepository.resetPassword(
                    PasswordResetDto(phone, code,password)
                )
            )
        }
    }

    internal fun handleResetResult(
        viewModel: LoginViewModel,
        result: BaseResult<Boolean?>,
    ) {
        // The state is set to Idle before the toast, whatever Boolean value the result carries.
        viewModel.stateEvents assign LoginState.Idle
        ToastUtils.show(result.message)
    }
}
