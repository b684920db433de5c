/*
 * Handler that calls postRefresh on the login view model; it ignores the collector and emits
 * nothing.
 */
package com.fenvenor.android.login

import com.fenvenor.android.common.entity.LoginResult
import app.api.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class HideLoadingOnDone(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<LoginResult>>) {
        viewModel.postRefresh()
    }
}
