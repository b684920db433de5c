package app.mark

import ag.FlowCollector
import app.api.BaseResult
import l3.ErrorInfo

internal class ProjectTemplateErrorCallback(
    private val callback: (String?) -> Unit,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<Boolean>?>,
        value: ErrorInfo,
    ) {
        // Passes just the message to the callback; the collector gets nothing.
        callback(value.message)
    }
}
