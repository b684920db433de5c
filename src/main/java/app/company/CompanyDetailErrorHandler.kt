/*
 * Error step for the company detail request: rather than emitting to the collector, it publishes a
 * failure state through the view model's mutable state.
 */
package app.company

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import app.event.assign
import com.fenvenor.android.common.entity.CompanyDetail
import app.error.ErrorInfo

class CompanyDetailErrorHandler(private val viewModel: CompanyViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<CompanyDetail>>,
        error: ErrorInfo
    ) {
        // Only error.message is carried into the GetIconProjectListFail state.
        viewModel.mutableState.assign(CompanyState.GetIconProjectListFail(error.message))
    }
}
