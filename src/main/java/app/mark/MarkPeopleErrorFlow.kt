package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.event.assign
import app.error.ErrorInfo

internal class MarkPeopleErrorFlow(
    private val vm: EntityViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<Boolean>?>,
        value: ErrorInfo,
    ) {
        // Forwards the error message to observers as a ShowError event; nothing is emitted.
        vm.getMutableEvents().assign(LoginUiEvent.ShowError(value.message))
    }
}
