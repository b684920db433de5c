/*
 * Wraps registration in a cold flow: each collection calls the repository's register once with the
 * DTO and emits that single result.
 */
package com.fenvenor.android.login

import app.api.BaseResult
import com.fenvenor.android.common.entity.LoginResult
import com.fenvenor.android.common.entity.RegisterDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class RegisterFlow(
    private val viewModel: LoginViewModel,
    private val dto: RegisterDto
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<LoginResult>>) =
        collector.emit(viewModel.userRepository.register(dto))

    companion object {
        fun LoginViewModel.register(dto: RegisterDto): Flow<BaseResult<LoginResult>> = flow {
            // this@register is the view model, while the bare this is the flow collector that
            // invoke emits into.
            RegisterFlow(this@register, dto)(this)
        }
    }
}
