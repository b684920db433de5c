/*
 * Starts a company search by calling the view model's postLoadMore; the collector is left unused.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.Entities
import app.api.BaseResult

/**
 * 搜索企业
 */
class CompanySearchStartHandler(private val viewModel: MainViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Entities<Company>>>) = viewModel.postLoadMore()
}
