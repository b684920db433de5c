package app.company

import app.api.BaseResult
import app.error.ErrorInfo
import com.fenvenor.android.common.entity.Bidding
import com.fenvenor.android.common.entity.Entities
import kotlinx.coroutines.flow.FlowCollector

/** Failures are ignored. */
internal fun searchBiddingErrorHandler(): suspend FlowCollector<BaseResult<Entities<Bidding>>>.(ErrorInfo) -> Unit = {
}
