/*
 * Sends the stored WrongProjectDto to the repository's addProjectFeedback, reached through the
 * held view model, and emits that one BaseResult unchanged, without publishing any event itself.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.WrongProjectDto

/** 通过 repository.addProjectFeedback(dto) 请求并 emit 结果。 */
internal class SubmitWrongProjectFlow(
    private val viewModel: EntityViewModel,
    private val dto: WrongProjectDto
): suspend (FlowCollector<BaseResult<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        // The call finishes before emit, so a thrown exception leaves the collector with no value.
        collector.emit(viewModel.repository.addProjectFeedback(dto))
    }
}
