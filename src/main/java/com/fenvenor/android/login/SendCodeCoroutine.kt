/*
 * Checks the phone number in a send-code request, then collects a one-value flow that calls the
 * repository's sendCode, calling postLoadMore first. On success the server message is pushed to
 * the view model's state as SendSuccess, and errors are toasted.
 */
package com.fenvenor.android.login

import app.api.BaseResult
import app.api.catchErrors as onError
import app.api.handleResponse as onSuccess
import com.fenvenor.android.common.entity.SendCodeDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.event.assign
import app.toast.ToastUtils

object SendCodeCoroutine {
    suspend fun LoginViewModel.sendCode(sendCodeDto: SendCodeDto) {
        val phone = sendCodeDto.phone
        // An accepted number has exactly 11 characters and starts with 1, so 12345678901 passes
        // and 22345678901 fails. The other characters are not checked for digits.
        if (phone.isBlank() || phone.length != 11 || !phone.startsWith("1")) {
            ToastUtils.show("请输入正确手机号")
            return
        }
        SendCodeFlow
            .build(this, sendCodeDto)
            .onStart { postLoadMore() }
            .onSuccess { result -> handleSendCodeResult(this, result) }
            .onError { error -> ToastUtils.show(error.message) }
            .collectFlow()
    }

    private object SendCodeFlow {
        fun build(viewModel: LoginViewModel, sendCodeDto: SendCodeDto): Flow<BaseResult<String>> = flow {
            emit(viewModel.userRepository.sendCode(sendCodeDto))
        }
    }

    internal fun handleSendCodeResult(viewModel: LoginViewModel, result: BaseResult<String>) {
        viewModel.stateEvents assign LoginState.SendSuccess(result.message)
    }
}
