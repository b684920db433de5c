/*
 * Final step for the company detail request: asks the view model to refresh and writes nothing to
 * the collector.
 */
package app.company

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.CompanyDetail

class CompanyDetailCleanup(
    private val viewModel: CompanyViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<CompanyDetail>>) {
        viewModel.postRefresh()
    }
}
