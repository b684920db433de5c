/*
 * Calls the view model's postRefresh and returns its result; nothing is emitted to the LoginResult
 * collector.
 */
package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.LoginResult

class HideLoadingAfterLogin(
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(flow: FlowCollector<BaseResult<LoginResult>>) =
        with(viewModel) { postRefresh() }
}
