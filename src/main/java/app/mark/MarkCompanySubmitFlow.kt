/*
 * Submit step for a cooperation company: the dto fixed at construction goes to
 * addCooperationCompany, and the repository's result is emitted once to the collector.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.MarkCompanyDto

/** Emits the repository's result for adding [dto]. */
internal class MarkCompanySubmitFlow(
    private val viewModel: EntityViewModel,
    private val dto: MarkCompanyDto
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>) =
        collector.emit(viewModel.repository.addCooperationCompany(dto))
}
