/*
 * Producer for the people search: it passes the SearchCompanyKidDto to repository.getCompanyPeople
 * and emits its result. The company-project request uses the same DTO type.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.People
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.peopleSearchFlow(
    flowCollector: FlowCollector<BaseResult<Entities<People>>>,
    dto: SearchCompanyKidDto
) {
    flowCollector.emit(repository.getCompanyPeople(dto))
}
