/*
 * Fetches one page of project records, favorites or history depending on the action, through the
 * view model's repository and emits it to the caller's collector.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.CollectProject
import com.fenvenor.android.common.entity.CollectProjectDto
import com.fenvenor.android.common.entity.Entities
import app.api.BaseResult

/**
 * 查询项目收藏
 */
class CollectProjectFlow(
    private val action: String,
    private val viewModel: MainViewModel,
    private val dto: CollectProjectDto
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Entities<CollectProject>>>) {
        val svc = viewModel.repository
        // Any action other than "collect" falls back to the history page.
        val result = when (action) {
            "collect" -> svc.getProjectFavoritePage(dto)
            else -> svc.getProjectHistoryPage(dto)
        }
        collector.emit(result)
    }
}
