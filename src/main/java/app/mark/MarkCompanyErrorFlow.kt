package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import app.error.ErrorInfo
import app.event.assign

/** Posts the error's message to the view model's events. */
internal class MarkCompanyErrorFlow(private val viewModel: EntityViewModel) {
    /**
     * Nothing is emitted to the collector; only the message reaches events.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Boolean>>,
        error: ErrorInfo
    ) = viewModel.mutableEvents.assign(ApiResult.GetMessage(error.message))
}
