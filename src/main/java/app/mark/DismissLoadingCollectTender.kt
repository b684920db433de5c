package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

/** 开始时调用 refresh。 */
internal class DismissLoadingCollectTender(
    private val viewModel: EntityViewModel
): suspend (FlowCollector<BaseResult<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        // Calls refresh on the view model without emitting any value.
        EntityViewModel.refresh(viewModel)
    }
}
