/*
 * Finishing step for the company search: it emits nothing and only calls postRefresh on the view
 * model.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.Entities
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.companySearchCompletion(
    flowCollector: FlowCollector<BaseResult<Entities<Company>>>
) {
    postRefresh()
}
