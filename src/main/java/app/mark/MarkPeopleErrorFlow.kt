package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.event.assign
import app.error.ErrorInfo

/** Posts the error's message to the view model's events. */
internal class MarkPeopleErrorFlow(
    private val vm: EntityViewModel,
) {
    /**
     * Nothing is emitted to the collector; only the message reaches events.
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<Boolean>?>,
        value: ErrorInfo,
    ) {
        // Forwards the error message to observers as a GetMessage event; nothing is emitted.
        vm.mutableEvents.assign(ApiResult.GetMessage(value.message))
    }
}
