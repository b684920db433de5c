/*
 * Fetches one page of bid records through the view model's repository and emits the result to the
 * caller's collector.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.Bid
import com.fenvenor.android.common.entity.CollectBidTenderDto
import com.fenvenor.android.common.entity.Entities
import app.api.BaseResult

/**
 * 查询标讯收藏
 */
class CollectBidTenderFlow(
    private val action: String,
    private val viewModel: MainViewModel,
    private val dto: CollectBidTenderDto
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Entities<Bid>>>) {
        val svc = viewModel.repository
        // Only the exact string "collect" selects the favorite page; any other action gets the
        // history page.
        val result = when (action) {
            "collect" -> svc.getBidWinFavoritePage(dto)
            else -> svc.getBidWinHistoryPage(dto)
        }
        collector.emit(result)
    }
}
