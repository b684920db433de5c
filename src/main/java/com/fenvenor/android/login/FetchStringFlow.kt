/*
 * Emits, once, the result of the view model's repository fetchString call into the given
 * collector.
 */
package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

class FetchStringFlow(
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(flow: FlowCollector<BaseResult<String>>) =
        with(viewModel) { flow.emit(userRepository.fetchString()) }
}
