package app.mark

import ag.j_2
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.MarkPeopleDto

/** Emits the repository's result for adding [dto]. */
internal class MarkPeopleSubmitFlow(
    private val viewModel: EntityViewModel,
    private val dto: MarkPeopleDto
) {
    /**
     * Each instance always submits the single dto passed to its constructor.
     */
    suspend operator fun invoke(collector: j_2<Resource<Boolean>>) =
        collector.b(viewModel.repository.addCooperationPeople(dto))
}
