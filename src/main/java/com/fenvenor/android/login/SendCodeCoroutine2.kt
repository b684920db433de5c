/*
 * Checks the phone number in the DTO, then sends a code through the presenter as a one-value flow:
 * the presenter is told before sending, the response goes to showSendCodeResult, and any error
 * message is toasted.
 */
package com.fenvenor.android.login

import app.api.BaseResult
import app.api.catchErrors as catchError
import app.api.handleResponse as onResult
import app.event.assign
import app.toast.ToastUtils
import com.fenvenor.android.common.entity.SendCodeDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class SendCodeCoroutine2(private val dto: SendCodeDto, private val presenter: LoginPresenter) {
    suspend fun send() {
        val phone = dto.phone
        // Only an 11-character number starting with "1" passes; anything else shows a toast and
        // sends nothing.
        if (phone.isBlank() || phone.length != 11 || !phone.startsWith("1")) {
            ToastUtils.show("请输入正确手机号")
        } else {
            // 发送验证码
            presenter.collectFlow(flow { emit(presenter.sendCode(dto)) }
                .onStart {
                    presenter.onSendStart()
                }
                .onResult {
                    showSendCodeResult(presenter, it)
                }
                .catchError {
                    ToastUtils.show(it.message)
                }
            )
        }
    }

    private fun showSendCodeResult(presenter: LoginPresenter, result: BaseResult<String>) {
        // Uses the fixed success text when resultValue is null or blank; otherwise uses message,
        // or the fixed text if message is null.
        presenter.stateEvents.assign(LoginState.SendSuccess(if (result.resultValue.isNullOrBlank()) "验证码发送成功" else result.message ?: "验证码发送成功"))
    }
}
