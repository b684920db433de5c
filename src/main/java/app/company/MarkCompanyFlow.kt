package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.MarkCompanyDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body: sends the company's id to the repository and emits the result,
 * or emits null when the company has no id.
 */
internal fun markCompanyFlow(dto: MarkCompanyDto, vm: CompanyViewModel): suspend FlowCollector<BaseResult<Boolean>?>.() -> Unit = {
    val result = dto.cid?.let { vm.repository.deleteCooperationCompany(it) }
    emit(result)
}
