/*
 * After a cooperation search, asks the view model to refresh; the collector of the
 * Entities<Cooperation> result gets nothing from this step.
 */
package app.company

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.Cooperation
import com.fenvenor.android.common.entity.Entities

class SearchCooperationCleanup(
    private val viewModel: CompanyViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Entities<Cooperation>>>) {
        viewModel.postRefresh()
    }
}
