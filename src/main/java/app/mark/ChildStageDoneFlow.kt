/*
 * Completion step for the child stage list flow: emits nothing to the collector and only calls the
 * view model's postRefresh.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.ChildStage

internal class ChildStageDoneFlow(private val viewModel: EntityViewModel) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<Resource<List<ChildStage>>>) =
        viewModel.postRefresh()
}
