/*
 * On a company-search error, posts GetIconProjectListFail with the ErrorInfo message through
 * mutableState.assign. The province error step posts the same state.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.Entities
import app.event.assign
import app.error.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.companySearchError(
    flowCollector: FlowCollector<BaseResult<Entities<Company>>>,
    errorInfo: ErrorInfo
) {
    mutableState.assign(CompanyState.GetIconProjectListFail(errorInfo.message))
}
