/*
 * Error step for the people search. It sets no state, so unlike a company-search error, a
 * people-search failure posts no GetIconProjectListFail.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.People
import app.error.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.peopleSearchError(
    flowCollector: FlowCollector<BaseResult<Entities<People>>>,
    errorInfo: ErrorInfo
) {
    // Errors are ignored here.
}
