/*
 * Forwards the error's message to the onError callback given at construction; the collector is not
 * used.
 */
package com.fenvenor.android.login

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.error.ErrorInfo

class ShowErrorAfterCheck(
    private val onError: (error: String) -> Unit
) {
    suspend operator fun invoke(flow: FlowCollector<BaseResult<Boolean>>, error: ErrorInfo) =
        onError(error.message)
}
