/*
 * A suspend error handler that wraps the error's message in ApiResult.GetIconProjectListFail,
 * assigns it to the view model's mutableEvents and leaves the collector untouched.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.event.assign
import app.error.ErrorInfo

/** 出错时发布 GetIconProjectListFail(message) 事件。 */
internal class WrongProjectErrorEmitter(
    private val viewModel: EntityViewModel
): suspend (FlowCollector<BaseResult<Boolean>>, ErrorInfo) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>, error: ErrorInfo) {
        viewModel.mutableEvents.assign(ApiResult.GetIconProjectListFail(error.message))
    }
}
