/*
 * Its only effect is postRefresh on the held view model, and it emits nothing even though it
 * receives the collector.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

/** 结束时调用 postRefresh。 */
internal class DismissLoadingWrongProject(
    private val viewModel: EntityViewModel
): suspend (FlowCollector<BaseResult<Boolean>>) -> Unit {
    /**
     * Holds no state beyond the view model reference.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        viewModel.postRefresh()
    }
}
