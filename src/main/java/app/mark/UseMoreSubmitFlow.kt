package app.mark

import ag.j_2
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.UseMoreDto

/** Emits the repository's result for adding [dto]. */
internal class UseMoreSubmitFlow(
    private val viewModel: EntityViewModel,
    private val dto: UseMoreDto
) {
    /**
     * Each instance always submits the same dto given at construction.
     */
    suspend operator fun invoke(collector: j_2<Resource<Boolean>>) {
        collector.b(viewModel.repository.addProjectUrge(dto))
    }
}
