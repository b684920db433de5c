/*
 * Builds a collector lambda whose only action is vm.postRefresh().
 */
package app.company

import app.api.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal fun markPeopleFinisher(vm: CompanyViewModel): suspend FlowCollector<BaseResult<Boolean>?>.() -> Unit = {
    vm.postRefresh()
}
