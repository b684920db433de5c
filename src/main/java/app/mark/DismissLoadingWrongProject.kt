package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

/** 开始时调用 refresh。 */
internal class DismissLoadingWrongProject(
    private val viewModel: EntityViewModel
): suspend (FlowCollector<BaseResult<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        // Only calls refresh on the view model and leaves the collector untouched.
        EntityViewModel.refresh(viewModel)
    }
}
