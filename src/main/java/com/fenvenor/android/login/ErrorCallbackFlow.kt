/*
 * Error handler that passes the error's message to the supplied callback; it never emits anything
 * to the collector.
 */
package com.fenvenor.android.login

import com.fenvenor.android.common.entity.LoginResult
import app.api.BaseResult
import app.error.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector

class ErrorCallbackFlow(private val onError: (String) -> Unit) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<LoginResult>>, error: ErrorInfo) {
        onError(error.message)
    }
}
