/*
 * Producer for the province list: it emits the result of repository.getDictTree(18L). Unlike the
 * other producers, it takes no DTO.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Province
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.provinceFlow(
    flowCollector: FlowCollector<BaseResult<List<Province>>>
) {
    flowCollector.emit(repository.getDictTree(18L))
}
