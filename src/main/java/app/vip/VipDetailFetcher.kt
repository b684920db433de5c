/*
 * Fetches VIP details from the view model's repository, then emits the returned BaseResult
 * unchanged to the collector.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.VipDetail

class VipDetailFetcher(private val viewModel: MainViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<VipDetail>>) {
        // If getVipDetails throws, nothing is emitted.
        val result = viewModel.repository.getVipDetails()
        collector.emit(result)
    }
}
