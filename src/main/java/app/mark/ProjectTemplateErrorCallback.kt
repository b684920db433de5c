/*
 * Error handler that passes only the ErrorInfo message string to the wrapped callback; the
 * collector is unused and nothing is emitted.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.error.ErrorInfo

internal class ProjectTemplateErrorCallback(
    private val callback: (String) -> Unit,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<Boolean>?>,
        value: ErrorInfo,
    ) {
        callback(value.message)
    }
}
