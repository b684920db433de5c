/*
 * After a project check request, asks the view model to refresh; the collector receives no
 * emission from this step.
 */
package app.company

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource

class CheckProjectCleanup(
    private val viewModel: CompanyViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>) {
        viewModel.postRefresh()
    }
}
