/*
 * Asks the login view model's user repository to send a code for the DTO and emits that one result
 * to the collector.
 */
package com.fenvenor.android.login

import com.fenvenor.android.common.entity.SendCodeDto
import app.api.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class SendCodeFlow(private val viewModel: LoginViewModel, private val dto: SendCodeDto) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<String>>) {
        collector.emit(viewModel.userRepository.sendCode(dto))
    }
}
