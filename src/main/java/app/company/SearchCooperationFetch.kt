/*
 * Fetch step of the cooperation search: the search dto goes to the repository's
 * getCompanyCooperations, and its wrapped Entities<Cooperation> result is emitted once to the
 * collector.
 */
package app.company

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.Cooperation
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.SearchCompanyKidDto

class SearchCooperationFetch(
    private val viewModel: CompanyViewModel,
    private val dto: SearchCompanyKidDto
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Entities<Cooperation>>>) {
        collector.emit(viewModel.repository.getCompanyCooperations(dto))
    }
}
