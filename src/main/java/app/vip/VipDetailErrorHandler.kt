/*
 * Reports a failed VIP detail flow by assigning the error message, wrapped as IconProjectListFail,
 * to the view model's stateStore; the collector is left unused.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.event.assign
import com.fenvenor.android.common.entity.VipDetail
import app.error.ErrorInfo

class VipDetailErrorHandler(private val viewModel: MainViewModel) {
    suspend operator fun invoke(collect: FlowCollector<BaseResult<VipDetail>>, error: ErrorInfo) {
        viewModel.stateStore.assign(RequestResult.IconProjectListFail(error.message))
    }
}
