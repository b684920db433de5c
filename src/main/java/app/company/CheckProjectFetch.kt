/*
 * Fetch step of the project check flow: the dto goes to the repository's cancelCompanyMonitor, and
 * its result is emitted once to the collector.
 */
package app.company

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.CheckProjectDto

class CheckProjectFetch(private val viewModel: CompanyViewModel, private val dto: CheckProjectDto) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>) {
        collector.emit(viewModel.repository.cancelCompanyMonitor(dto))
    }
}
