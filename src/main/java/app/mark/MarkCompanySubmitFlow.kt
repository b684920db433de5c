package app.mark

import ag.j_2
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.MarkCompanyDto

/** Emits the repository's result for adding [dto]. */
internal class MarkCompanySubmitFlow(
    private val viewModel: EntityViewModel,
    private val dto: MarkCompanyDto
) {
    /**
     * Each instance always submits the single dto passed to its constructor.
     */
    suspend operator fun invoke(collector: j_2<Resource<Boolean>>) =
        collector.b(viewModel.repository.addCooperationCompany(dto))
}
