/*
 * Runs a company search with the given query object through the view model's repository and emits
 * the single result to the caller's collector.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.SearchCompanyDto
import app.api.BaseResult

/**
 * 搜索企业
 */
class CompanySearchFlow(private val viewModel: MainViewModel, private val dto: SearchCompanyDto) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Entities<Company>>>) {
        val api = viewModel.repository
        val result = api.getCompanyList(dto)
        collector.emit(result)
    }
}
