/*
 * Finishing step for the province request: it only calls postRefresh on the view model.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Province
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.provinceCompletion(
    flowCollector: FlowCollector<BaseResult<List<Province>>>
) {
    postRefresh()
}
