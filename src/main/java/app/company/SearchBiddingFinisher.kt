/*
 * Builds the bidding-result collector lambda, which reads no result and only triggers the view
 * model's postRefresh.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Bidding
import com.fenvenor.android.common.entity.Entities
import kotlinx.coroutines.flow.FlowCollector

internal fun searchBiddingFinisher(vm: CompanyViewModel): suspend FlowCollector<BaseResult<Entities<Bidding>>>.() -> Unit = {
    vm.postRefresh()
}
