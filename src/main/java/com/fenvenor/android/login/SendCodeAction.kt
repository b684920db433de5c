/*
 * Checks the phone in the send-code DTO and, if it passes, collects a flow that requests a code.
 * When collection starts, the flow calls postLoadMore. It posts a SendSuccess state carrying the
 * reply message, or toasts the error message.
 */
package com.fenvenor.android.login

import com.fenvenor.android.common.entity.SendCodeDto
import app.api.BaseResult
import app.api.catchErrors as withError
import app.api.handleResponse as withResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.event.assign as updateState
import app.toast.ToastUtils

class SendCodeAction(private val dto: SendCodeDto, private val viewModel: LoginViewModel) {

    private fun postLoginResult(it: BaseResult<String>) {
        viewModel.stateEvents.updateState(LoginState.SendSuccess(it.message))
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Only 11-digit numbers starting with "1" are accepted
        if (dto.phone.isBlank() || dto.phone.length != 11 || !dto.phone.startsWith("1")) {
            ToastUtils.show("请输入正确手机号")
        } else {
            viewModel.collectFlow(
                flow<BaseResult<String>> { SendCodeFlow(viewModel, dto)(this) }
                    .onStart { viewModel.postLoadMore() }
                    .withResult { postLoginResult(it) }
                    .withError { ToastUtils.show(it.message) }
            )
        }
    }
}
