/*
 * Fetch step for company detail: the company is looked up by the given id through the view model's
 * repository, and that single result is emitted.
 */
package app.company

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.CompanyDetail

class CompanyDetailFetch(
    private val viewModel: CompanyViewModel,
    private val id: String
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<CompanyDetail>>) {
        collector.emit(viewModel.repository.getCompanyDetail(id))
    }
}
