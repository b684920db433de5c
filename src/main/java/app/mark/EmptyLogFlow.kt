/*
 * Error handler that only calls ToastUtils.showDebugMsg; it reads neither the collector nor the
 * error info and emits nothing.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.toast.ToastUtils
import com.fenvenor.android.common.entity.AddEntityData
import app.error.ErrorInfo

internal class EmptyLogFlow {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<AddEntityData>>,
        value: ErrorInfo,
    ) {
        ToastUtils.showDebugMsg("")
    }
}
