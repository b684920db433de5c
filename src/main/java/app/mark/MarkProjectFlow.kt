/*
 * Asks the view model's repository to resume cooperation for the dto's project and emits that
 * outcome once.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.MarkProjectDto

internal class MarkProjectFlow(
    private val dto: MarkProjectDto,
    private val vm: EntityViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
        // A null projectID skips the repository call and emits null, which the nullable collector
        // accepts.
        collector.emit(dto.projectID?.let {
            vm.repository.resumeCooperationProject(it)
        })
    }
}
