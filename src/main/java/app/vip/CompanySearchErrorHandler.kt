/*
 * Reports a failed company search by assigning a failure state with the error's message to the
 * view model's store.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.Entities
import app.api.BaseResult
import app.event.assign
import app.error.ErrorInfo

/**
 * 搜索企业
 */
class CompanySearchErrorHandler(private val viewModel: MainViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Entities<Company>>>, cause: ErrorInfo) =
        viewModel.run {
            // Same IconProjectListFail state as the project-collection error handler.
            stateStore.assign(RequestResult.IconProjectListFail(cause.message))
        }
}
