/*
 * Query step for the child stage list flow: makes one repository call with fixed arguments and
 * emits its result once to the collector.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.ChildStage

/** Emits the repository's child stage list. */
internal class ChildStageQueryFlow(private val viewModel: EntityViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Resource<List<ChildStage>>>) =
        collector.emit(viewModel.repository.getChildStages(27L, 0L, -1))
}
