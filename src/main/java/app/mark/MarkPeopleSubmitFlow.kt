/*
 * Submit step for cooperation people: the constructor's dto goes to addCooperationPeople, and the
 * result is emitted once, so every call submits that same payload.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.MarkPeopleDto

/** Emits the repository's result for adding [dto]. */
internal class MarkPeopleSubmitFlow(
    private val viewModel: EntityViewModel,
    private val dto: MarkPeopleDto
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>) =
        collector.emit(viewModel.repository.addCooperationPeople(dto))
}
