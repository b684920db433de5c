/*
 * Error step for the company-project request. Unlike the company-search error step, it sets no
 * state, so this failure is not posted to mutableState.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.CompanyProject
import com.fenvenor.android.common.entity.Entities
import app.error.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.companyProjectError(
    flowCollector: FlowCollector<BaseResult<Entities<CompanyProject>>>,
    errorInfo: ErrorInfo
) {
    // Errors are ignored here.
}
