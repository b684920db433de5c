package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

/**
 * Emits exactly one result, whatever verifyCode returns for this code.
 */
class CheckAccountFlow(
    private val viewModel: LoginViewModel,
    private val account: String
) {
    suspend operator fun invoke(flow: FlowCollector<BaseResult<Boolean>>) =
        with(viewModel) { flow.emit(userRepository.verifyCode(account)) }
}
