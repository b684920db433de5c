/*
 * Shows a fixed toast message for the organization-detail request; neither the collector nor the
 * error cause is used.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.OrgDetail
import app.api.BaseResult
import app.toast.toast
import app.error.ErrorInfo

class OrgDetailEmptyHandler {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<OrgDetail>>, cause: ErrorInfo) =
        toast("未获取到数据")
}
