/*
 * Calls postRefresh on the stored view model and leaves the collector untouched, so no result or
 * event is produced here.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

/** 结束时调用 postRefresh。 */
internal class DismissLoadingSyncContacts(
    private val viewModel: EntityViewModel
): suspend (FlowCollector<BaseResult<Boolean>>) -> Unit {
    /**
     * The collector parameter exists only to match the function type.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        viewModel.postRefresh()
    }
}
