package app.vip

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.VipDetail

// Reloads the view model when the VIP detail flow starts.
class VipDetailCollector(private val viewModel: MainViewModel) {
    /**
     * The collect parameter is unused; nothing reaches downstream from here.
     */
    suspend operator fun invoke(collect: FlowCollector<BaseResult<VipDetail>>) {
        viewModel.postLoadMore()
    }
}
