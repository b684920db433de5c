/*
 * Sends a bind request through the login view model's user repository and emits its single result
 * to the collector.
 */
package com.fenvenor.android.login

import com.fenvenor.android.common.entity.BindDto
import com.fenvenor.android.common.entity.LoginResult
import app.api.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class BindFlow(
    private val viewModel: LoginViewModel,
    private val phone: String,
    private val code: String,
    private val token: String
) {
    /**
     * The constructor's code goes into phoneCode and token into code; emit suspends until
     * downstream handles the result.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResult<LoginResult>>) =
        collector.emit(viewModel.userRepository.bind(BindDto(phoneCode = code, phone = phone, code = token)))
}
