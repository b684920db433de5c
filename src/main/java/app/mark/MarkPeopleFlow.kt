/*
 * Asks the view model's repository to resume cooperation for the dto's person and emits the
 * outcome once.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.MarkPeopleDto

internal class MarkPeopleFlow(
    private val dto: MarkPeopleDto,
    private val vm: EntityViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
        // A null peopleID skips the repository call and emits null instead.
        collector.emit(dto.peopleID?.let {
            vm.repository.resumeCooperationPeople(it)
        })
    }
}
