package app.company

import app.api.BaseResult
import app.error.ErrorInfo
import com.fenvenor.android.common.entity.BidWin
import com.fenvenor.android.common.entity.Entities
import kotlinx.coroutines.flow.FlowCollector

/** Failures are ignored. */
internal fun searchBidWinErrorHandler(): suspend FlowCollector<BaseResult<Entities<BidWin>>>.(ErrorInfo) -> Unit = {
}
