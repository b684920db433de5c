/*
 * Calls the view model's postRefresh and emits nothing; the Boolean collector parameter goes
 * unused.
 */
package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

class HideLoadingAfterCheck(
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(flow: FlowCollector<BaseResult<Boolean>>) =
        with(viewModel) { postRefresh() }
}
