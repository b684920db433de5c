/*
 * Asks the view model to refresh when invoked, and emits nothing to the given collector.
 */
package app.mark

import app.api.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectClearFlow(private val viewModel: EntityViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        viewModel.postRefresh()
    }
}
