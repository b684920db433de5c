/*
 * Checks the given token through the phone-query view model's user repository and emits the single
 * result, typed as a login result, to the collector.
 */
package com.fenvenor.android.login

import com.fenvenor.android.common.entity.LoginResult
import app.api.BaseResult
import app.phonequery.PhoneQueryViewModel
import kotlinx.coroutines.flow.FlowCollector

class StringRequestFlow(private val viewModel: PhoneQueryViewModel, private val token: String) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<LoginResult>>) {
        collector.emit(viewModel.userRepository.checkToken(token))
    }
}
