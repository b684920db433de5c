/*
 * A suspend error handler that shows the error's message as a toast, emits nothing to the
 * collector and holds no state.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.toast.ToastUtils
import app.error.ErrorInfo

/** 出错时 toast 显示错误信息。 */
internal class FetchErrorToast: suspend (FlowCollector<BaseResult<Boolean>>, ErrorInfo) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>, error: ErrorInfo) {
        ToastUtils.show(error.message)
    }
}
