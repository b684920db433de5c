package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

/** 开始时调用 refresh。 */
internal class DismissLoadingSyncContacts(
    private val viewModel: EntityViewModel
): suspend (FlowCollector<BaseResult<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        // Calls refresh on the view model and emits nothing to the collector.
        EntityViewModel.refresh(viewModel)
    }
}
