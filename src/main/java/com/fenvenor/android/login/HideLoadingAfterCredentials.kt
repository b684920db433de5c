/*
 * Only calls postRefresh on the view model; nothing is emitted to the Boolean result collector.
 */
package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

class HideLoadingAfterCredentials(
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(flow: FlowCollector<BaseResult<Boolean>>) =
        with(viewModel) { postRefresh() }
}
