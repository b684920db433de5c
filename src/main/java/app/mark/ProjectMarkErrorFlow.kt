/*
 * Reports an ErrorInfo by assigning a GetMessage result carrying its message to the view model's
 * mutable events, and emits nothing to the collector.
 */
package app.mark

import app.api.BaseResult
import app.error.ErrorInfo
import app.event.assign
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectMarkErrorFlow(private val viewModel: EntityViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>>, error: ErrorInfo) {
        viewModel.mutableEvents.assign(ApiResult.GetMessage(error.message))
    }
}
