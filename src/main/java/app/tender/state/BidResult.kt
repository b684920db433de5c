package app.tender.state

import com.fenvenor.android.common.entity.Banner
import com.fenvenor.android.common.entity.BidDetail
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.Tender

/**
 * Sealed, so a when over BidResult can be exhaustive without an else branch.
 */
sealed class BidResult {
    data class TenderDeleteSuccess(val data: Boolean) : BidResult()

    data class GetTenderCollectSuccess(val data: Boolean) : BidResult()

    data class GetDetailSuccess(val data: BidDetail) : BidResult()

    /**
     * data defaults to null, so a result may carry only a code.
     */
    data class GetBidListSuccess(val data: Entities<Tender>? = null, val code: Int) : BidResult()

    data class GetBannerListSuccess(val data: List<Banner>) : BidResult()

    data class GetBannerListFailed(val msg: String) : BidResult()

    data class GetIconProjectListFail(val msg: String) : BidResult()
}
