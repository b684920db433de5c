/*
 * On a failed version check, assigns IconProjectListFail with the error message to the view
 * model's store; nothing is emitted to the collector.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.VersionDetail
import app.api.BaseResult
import app.event.assign
import app.error.ErrorInfo

class VersionCheckErrorHandler(private val viewModel: MainViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<VersionDetail>>, cause: ErrorInfo) =
        viewModel.run {
            stateStore.assign(RequestResult.IconProjectListFail(cause.message))
        }
}
