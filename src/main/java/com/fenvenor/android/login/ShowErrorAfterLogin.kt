/*
 * Displays the error's message via ToastUtils.show; the LoginResult collector goes unused, so no
 * result is emitted to it.
 */
package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.toast.ToastUtils
import com.fenvenor.android.common.entity.LoginResult
import app.error.ErrorInfo

class ShowErrorAfterLogin {
    suspend operator fun invoke(flow: FlowCollector<BaseResult<LoginResult>>, error: ErrorInfo) =
        ToastUtils.show(error.message)
}
