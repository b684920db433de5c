/*
 * Passes the stored SyncContactsDto to the repository's addCooperationPeoples, reached through the
 * held view model, and emits the one returned BaseResult as is, with no event published here.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.SyncContactsDto

/** 通过 repository.addCooperationPeoples(dto) 请求并 emit 结果。 */
internal class SyncContactsFlow(
    private val viewModel: EntityViewModel,
    private val dto: SyncContactsDto
): suspend (FlowCollector<BaseResult<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        // An exception from the repository call skips emit, so nothing is emitted.
        collector.emit(viewModel.repository.addCooperationPeoples(dto))
    }
}
