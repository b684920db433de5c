package com.fenvenor.android.login

import com.fenvenor.android.common.entity.LoginResult
import com.fenvenor.android.common.entity.RegisterDto
import app.api.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class RegisterFlow(
    private val viewModel: LoginViewModel,
    private val dto: RegisterDto
) {
    /**
     * Emits one register response, passing the dto straight to the API.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResult<LoginResult>>) =
        collector.emit(viewModel.loginApi.register(dto))
}
