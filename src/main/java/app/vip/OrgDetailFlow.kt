/*
 * Fetches organization detail via the view model's repository and emits it to the collector.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.OrgDetail
import com.fenvenor.android.common.entity.OrgDto
import app.api.BaseResult

class OrgDetailFlow(private val viewModel: MainViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<OrgDetail>>) {
        val api = viewModel.repository
        // A default-constructed OrgDto is sent, so no caller input shapes the request.
        val result = api.getAccountOrg(OrgDto())
        collector.emit(result)
    }
}
