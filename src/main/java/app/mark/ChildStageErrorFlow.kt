/*
 * Error step for the child stage list flow: emits nothing to the collector and instead posts a
 * GetIconProjectListFail event carrying the error's message to the view model's events.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import app.error.ErrorInfo
import app.event.assign
import com.fenvenor.android.common.entity.ChildStage

/** Posts the error's message to the view model's events. */
internal class ChildStageErrorFlow(private val viewModel: EntityViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<ChildStage>>>,
        error: ErrorInfo
    ) = viewModel.mutableEvents.assign(ApiResult.GetIconProjectListFail(error.message))
}
