/*
 * Error handler that shows the error's message as a toast; the collector is unused and nothing is
 * emitted.
 */
package com.fenvenor.android.login

import com.fenvenor.android.common.entity.LoginResult
import app.api.BaseResult
import app.error.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector
import app.toast.ToastUtils

class ShowErrorMessage {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<LoginResult>>, error: ErrorInfo) {
        ToastUtils.show(error.message)
    }
}
