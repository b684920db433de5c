/*
 * Sealed set of result cases, one per request outcome, so a `when` over ApiResult can be
 * exhaustive. The list cases pair optional paged Entities with an Int code, and the failure case
 * carries only a message.
 */
package app.home

import com.fenvenor.android.common.entity.Bid
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.Tender

sealed class ApiResult {
    /**
     * Data defaults to null, so a result can carry only the code when no body arrived.
     */
    data class ProjectListSuccess(val data: Entities<com.fenvenor.android.common.entity.Project>? = null,
                                     val code: Int) : ApiResult()

    data class IconProjectListFail(val msg: String) : ApiResult()//请求网络失败
    data class BannerListSuccess(val data: List<com.fenvenor.android.common.entity.Banner>) : ApiResult()
    data class TenderListSuccess(val data: Entities<Tender>? = null,
                                    val code: Int) : ApiResult()
    data class BidListSuccess(val data: Entities<Bid>? = null,
                                 val code: Int) : ApiResult()

    data class  VersionDetailResult(val data: com.fenvenor.android.common.entity.VersionDetail) : ApiResult()

    /**
     * Carries only a Boolean flag with no code or message.
     */
    data class CustomerAppInfo(val data: Boolean) : ApiResult()



}
