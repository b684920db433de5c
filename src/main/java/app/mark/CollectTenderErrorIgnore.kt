/*
 * A suspend error handler with an empty body, so the error produces no emission, no event and no
 * toast.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.error.ErrorInfo

/** 静默忽略错误。 */
internal class CollectTenderErrorIgnore: suspend (FlowCollector<BaseResult<Boolean>>, ErrorInfo) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>, error: ErrorInfo) {
        // 静默忽略错误
    }
}
