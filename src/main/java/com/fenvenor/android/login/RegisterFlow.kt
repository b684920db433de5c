package com.fenvenor.android.login

import app.api.BaseResult
import com.fenvenor.android.common.entity.LoginResult
import com.fenvenor.android.common.entity.RegisterDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object RegisterFlow {
    /**
     * The flow is cold: each collection sends one register request, and the caller handles the
     * result.
     */
    fun LoginViewModel.register(dto: RegisterDto): Flow<BaseResult<LoginResult?>> = flow {
        emit(loginApi().register(dto))
    }
}
