/*
 * Calls the repository's deleteSearchTemplate with templateId, reached through the held view
 * model, and emits the single returned BaseResult unchanged.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

/** 通过 repository.deleteSearchTemplate 请求并 emit 结果。 */
internal class FetchFlow(
    private val viewModel: EntityViewModel,
    private val templateId: String
): suspend (FlowCollector<BaseResult<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        // If the repository call throws, emit is never reached and nothing is emitted.
        collector.emit(viewModel.repository.deleteSearchTemplate(templateId))
    }
}
