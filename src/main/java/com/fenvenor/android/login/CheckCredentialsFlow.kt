package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

class CheckCredentialsFlow(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val password: String
) {
    /**
     * Emits one result from verifyCaptcha, passing the captcha id before the validate token.
     */
    suspend operator fun invoke(flow: FlowCollector<BaseResult<Boolean>>) =
        with(viewModel) { flow.emit(userRepository.verifyCaptcha(account, password)) }
}
