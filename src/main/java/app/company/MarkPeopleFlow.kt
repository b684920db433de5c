package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.MarkPeopleDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body: sends the person's id to the repository and emits the result,
 * or emits null when the person has no id.
 */
internal fun markPeopleFlow(dto: MarkPeopleDto, vm: CompanyViewModel): suspend FlowCollector<BaseResult<Boolean>?>.() -> Unit = {
    val result = dto.peopleID?.let { vm.repository.deleteCooperationPeople(it) }
    emit(result)
}
