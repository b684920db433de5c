/*
 * Returns a parameterless collector lambda for bid-win results that just calls the view model's
 * postRefresh.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.BidWin
import com.fenvenor.android.common.entity.Entities
import kotlinx.coroutines.flow.FlowCollector

internal fun searchBidWinFinisher(vm: CompanyViewModel): suspend FlowCollector<BaseResult<Entities<BidWin>>>.() -> Unit = {
    vm.postRefresh()
}
