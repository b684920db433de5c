/*
 * Completion step for the use-more submission; emits nothing and only calls the view model's
 * postRefresh.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource

internal class UseMoreDoneFlow(private val viewModel: EntityViewModel) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<Resource<Boolean>>) =
        viewModel.postRefresh()
}
