/*
 * Logs in with the stored account and password, emitting the repository's single result to the
 * collector.
 */
package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.LoginDto
import com.fenvenor.android.common.entity.LoginResult

class LoginFlow(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val password: String
) {
    /**
     * Both values are wrapped in one LoginDto before the repository call.
     */
    suspend operator fun invoke(flow: FlowCollector<BaseResult<LoginResult>>) =
        with(viewModel) { flow.emit(userRepository.login(LoginDto(account, password))) }
}
