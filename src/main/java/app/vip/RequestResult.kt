/*
 * Defines the result values that carry loaded data or an outcome from one part of the app to
 * another, each as an immutable data class wrapping entity types from the common entity package.
 * Nearly every variant holds a single payload, so a consumer matches on the subclass type and then
 * reads that one field.
 */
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
 * Because the class is sealed, a when over a RequestResult can list every subclass without an else
 * branch, and adding a new variant makes such exhaustive whens fail to compile until they handle
 * it.
 */
sealed class RequestResult {

    data class FollowRecordRequest(val orgId: String) : RequestResult()

    data class VersionDetailLoaded(val version: VersionDetail) : RequestResult() // VersionDetail

    data class BannerListSuccess(val data: List<Banner>) : RequestResult() // List<Banner>

    data class PostSetting(val setting: Boolean) : RequestResult()

    /**
     * The failure variants carry only a message string while the success variants carry the parsed
     * entities, so the outcome is told apart by type rather than by a flag.
     */
    data class FollowListFail(val failMessage: String) : RequestResult() // message
    data class FollowListSuccess(val follows: List<FollowData>) : RequestResult()
    data class FollowRefuse(val msg: String) : RequestResult() // message
    data class CrmPowerCheck(val power: Int) : RequestResult()
    data class CompanyCheckStatus(val data: Boolean) : RequestResult()
    data class PermissionResult(val permission: Int) : RequestResult()
    data class IconProjectListFail(val failMessage: String) : RequestResult() // message
    data class MessageList2(val data: MessageTopList) : RequestResult()
    data class VipDetailSuccess(val vip: VipDetail) : RequestResult()
    data class GetPermissionDetail(val data: PermissionDetail) : RequestResult()
    data class CollectList(val projects: Entities<CollectProject>) : RequestResult()

    /**
     * This is the only variant with two fields, and data-class equality compares both, so two
     * results with equal bids but a different code are not equal.
     */
    data class CompanyBidWinList(val bids: Entities<Bid>,val code : Int) : RequestResult()
    data class CompanyBiddingList(val tenders: Entities<CollectTender>) : RequestResult()

    data class CompanyCheckListSuccess(val companyChecks: Entities<CompanyCheck>) : RequestResult()
    data class AccountData(val account: AccountDetail) : RequestResult()
    data class SearchCheckList(val data: Entities<Company>) : RequestResult()
}
