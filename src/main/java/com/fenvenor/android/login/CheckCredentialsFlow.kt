package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

class CheckCredentialsFlow(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val password: String
) {
    /**
     * Emits one result from api.checkCredentials, passing account before password.
     */
    suspend operator fun invoke(flow: FlowCollector<BaseResult<Boolean>>) =
        with(viewModel) { flow.emit(api.checkCredentials(account, password)) }
}
