package app.company

import app.api.BaseResult
import app.error.ErrorInfo
import app.event.assign
import kotlinx.coroutines.flow.FlowCollector

/** Publishes the failure's message as an error state. */
internal fun markCompanyErrorHandler(vm: CompanyViewModel): suspend FlowCollector<BaseResult<Boolean>?>.(ErrorInfo) -> Unit = { failure ->
    vm.mutableState assign CompanyState.GetIconProjectListFail(failure.message)
}
