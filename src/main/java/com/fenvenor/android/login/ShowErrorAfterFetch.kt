/*
 * Displays the error message with ToastUtils.show and emits nothing to the String result
 * collector.
 */
package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.toast.ToastUtils
import app.error.ErrorInfo

class ShowErrorAfterFetch {
    suspend operator fun invoke(flow: FlowCollector<BaseResult<String>>, error: ErrorInfo) =
        ToastUtils.show(error.message)
}
