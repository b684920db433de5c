/*
 * Reports a failed bid flow by assigning an IconProjectListFail carrying the error message to the
 * view model's stateStore.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.event.assign
import com.fenvenor.android.common.entity.Bid
import com.fenvenor.android.common.entity.Entities
import app.error.ErrorInfo

class BidLoadErrorHandler(private val viewModel: MainViewModel) {
    /**
     * The collector goes unused, so nothing is emitted downstream.
     */
    suspend operator fun invoke(collect: FlowCollector<BaseResult<Entities<Bid>>>, error: ErrorInfo) {
        viewModel.stateStore.assign(RequestResult.IconProjectListFail(error.message))
    }
}
