/*
 * Shows the error's message through ToastUtils; the Boolean collector is unused and nothing is
 * emitted.
 */
package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.toast.ToastUtils
import app.error.ErrorInfo

class ShowErrorAfterCredentials {
    suspend operator fun invoke(flow: FlowCollector<BaseResult<Boolean>>, error: ErrorInfo) =
        ToastUtils.show(error.message)
}
