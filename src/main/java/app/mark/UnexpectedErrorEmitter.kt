/*
 * Publishes the same ApiResult.GetMessage event as SyncContactsErrorEmitter: it wraps the error's
 * message and assigns it to mutableEvents, emitting nothing to the collector.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.event.assign
import app.error.ErrorInfo

/** 出错时发布 GetMessage(message) 事件。 */
internal class UnexpectedErrorEmitter(
    private val viewModel: EntityViewModel
): suspend (FlowCollector<BaseResult<Boolean>>, ErrorInfo) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>, error: ErrorInfo) {
        viewModel.mutableEvents.assign(ApiResult.GetMessage(error.message))
    }
}
