/*
 * Producer for the company search: it passes the SearchCompanyDto to repository.getCompanyList and
 * emits the one BaseResult it returns into the collector.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.SearchCompanyDto
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.companySearchFlow(
    flowCollector: FlowCollector<BaseResult<Entities<Company>>>,
    dto: SearchCompanyDto
) {
    flowCollector.emit(repository.getCompanyList(dto))
}
