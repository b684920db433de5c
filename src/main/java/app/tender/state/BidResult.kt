/*
 * Models each outcome of tender and bid operations as a subclass carrying its payload. A sealed
 * hierarchy lets a when over BidResult cover every case without an else branch.
 */
package app.tender.state

import com.fenvenor.android.common.entity.Banner
import com.fenvenor.android.common.entity.BidDetail
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.Tender

sealed class BidResult {
    data class TenderDeleteSuccess(val data: Boolean) : BidResult()

    data class TenderCollectSuccess(val data: Boolean) : BidResult()

    data class DetailSuccess(val detail: BidDetail) : BidResult()

    /**
     * entities defaults to null, so a result may carry only a code.
     */
    data class BidListSuccess(val entities: Entities<Tender>? = null, val code: Int) : BidResult()

    data class BannerListSuccess(val banners: List<Banner>) : BidResult()

    /**
     * Failures carry only a message string, not an exception.
     */
    data class BannerListFailed(val msg: String) : BidResult()

    data class IconProjectListFail(val message: String) : BidResult()
}
