/*
 * On a province-load error, posts GetIconProjectListFail with the ErrorInfo message through
 * mutableState.assign. The company-search error step uses the same failure state.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Province
import app.event.assign
import app.error.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.provinceError(
    flowCollector: FlowCollector<BaseResult<List<Province>>>,
    errorInfo: ErrorInfo
) {
    mutableState.assign(CompanyState.GetIconProjectListFail(errorInfo.message))
}
