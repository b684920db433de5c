package app.mark

import ag.j_2
import app.api.BaseResult as Resource
import app.error.ErrorInfo
import app.event.assign
import com.fenvenor.android.common.entity.ChildStage

/** Posts the error's message to the view model's events. */
internal class ChildStageErrorFlow(private val viewModel: EntityViewModel) {
    /**
     * Nothing is emitted to the collector; only the error message reaches events.
     */
    suspend operator fun invoke(
        collector: j_2<Resource<List<ChildStage>>>,
        error: ErrorInfo
    ) = viewModel.events.assign(ApiResult.GetIconProjectListFail(error.message))
}
