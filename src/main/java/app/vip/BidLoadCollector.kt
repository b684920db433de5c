package app.vip

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.Bid
import com.fenvenor.android.common.entity.Entities

// Reloads the view model when the bid flow starts.
class BidLoadCollector(private val viewModel: MainViewModel) {
    /**
     * Emits nothing into collect; its only effect is reloading the view model.
     */
    suspend operator fun invoke(collect: FlowCollector<BaseResult<Entities<Bid>>>) {
        viewModel.postLoadMore()
    }
}
