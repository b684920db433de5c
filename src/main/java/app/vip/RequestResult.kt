package app.vip

import com.fenvenor.android.common.entity.AccountDetail
import com.fenvenor.android.common.entity.Banner
import com.fenvenor.android.common.entity.Bid
import com.fenvenor.android.common.entity.CollectProject
import com.fenvenor.android.common.entity.CollectTender
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.CompanyCheck
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.FollowData
import com.fenvenor.android.common.entity.MessageTopList
import com.fenvenor.android.common.entity.PermissionDetail
import com.fenvenor.android.common.entity.VersionDetail
import com.fenvenor.android.common.entity.VipDetail

/**
 * Sealed, so a when over RequestResult can be exhaustive with no else branch; adding a subclass
 * makes each such when fail to compile until it handles the new case. Every case is a data class,
 * so results with equal fields compare equal.
 */
sealed class RequestResult {

    /**
     * Carries only the ID, not any loaded record.
     */
    data class GoFollowRecord(val orgID: String) : RequestResult()

    data class GetVersionDetail(val data: VersionDetail) : RequestResult() // VersionDetail

    data class GetBannerListSuccess(val data: List<Banner>) : RequestResult() // List<Banner>

    data class PostSetting(val data: Boolean) : RequestResult()

    data class GetFollowListFail(val data: String) : RequestResult() // message
    data class GetFollowListSuccess(val data: List<FollowData>) : RequestResult()
    data class GetFollowRefuse(val msg: String) : RequestResult() // message
    data class GetCRMPowerCheck(val data: Int) : RequestResult()
    data class GetCompanyCheck(val data: Boolean) : RequestResult()
    data class GetPermission(val data: Int) : RequestResult()
    data class GetIconProjectListFail(val msg: String) : RequestResult() // message
    data class GetMessageList(val data: MessageTopList) : RequestResult()
    data class GetVipDetailSuccess(val data: VipDetail) : RequestResult()
    data class GetPermissionDetail(val data: PermissionDetail) : RequestResult()
    data class CollectList(val data: Entities<CollectProject>) : RequestResult()

    /**
     * The only case that pairs its payload with a code, so handlers receive both together.
     */
    data class CompanyBidWinList(val data: Entities<Bid>,val code : Int) : RequestResult()
    data class CompanyBiddingList(val data: Entities<CollectTender>) : RequestResult()

    data class GetCompanyListSuccess(val data: Entities<CompanyCheck>) : RequestResult()
    data class GetAccountData(val data: AccountDetail) : RequestResult()
    data class GetSearchCheckList(val data: Entities<Company>) : RequestResult()

    /**
     * 以对话框提示的错误。
     */
    data class ErrorDialogMessage(val message: String) : RequestResult()
}
