/*
 * Finishing step for the company-project request: it emits nothing and only calls postRefresh on
 * the view model.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.CompanyProject
import com.fenvenor.android.common.entity.Entities
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.companyProjectCompletion(
    flowCollector: FlowCollector<BaseResult<Entities<CompanyProject>>>
) {
    postRefresh()
}
