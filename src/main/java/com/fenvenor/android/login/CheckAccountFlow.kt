package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

/**
 * Emits exactly one result, whatever api.checkAccount returns for this account.
 */
class CheckAccountFlow(
    private val viewModel: LoginViewModel,
    private val account: String
) {
    suspend operator fun invoke(flow: FlowCollector<BaseResult<Boolean>>) =
        with(viewModel) { flow.emit(api.checkAccount(account)) }
}
