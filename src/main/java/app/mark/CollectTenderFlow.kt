package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.CollectTenderDto

/** 通过 repository.addProjectFavorite(dto) 请求并 emit 结果。 */
internal class CollectTenderFlow(
    private val viewModel: EntityViewModel,
    private val dto: CollectTenderDto
): suspend (FlowCollector<BaseResult<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        // Sends dto to addProjectFavorite and emits that single result unchanged, with no event
        // published here.
        collector.emit(viewModel.repository.addProjectFavorite(dto))
    }
}
