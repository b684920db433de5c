/*
 * Suspends on repository.getCompanyProjects with the given DTO and emits the one BaseResult it
 * returns into the collector.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.CompanyProject
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.companyProjectFlow(
    flowCollector: FlowCollector<BaseResult<Entities<CompanyProject>>>,
    dto: SearchCompanyKidDto
) {
    flowCollector.emit(repository.getCompanyProjects(dto))
}
