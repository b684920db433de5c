/*
 * Models the outcomes a company screen can receive as one closed set of states. List and detail
 * results carry a nullable payload plus an Int status code, action results carry only a Boolean,
 * and one failure carries a message text.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.BidWin
import com.fenvenor.android.common.entity.Bidding
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.CompanyDetail
import com.fenvenor.android.common.entity.CompanyProject
import com.fenvenor.android.common.entity.Cooperation
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.People

/**
 * Being sealed, a `when` over CompanyState can match these cases without an else branch.
 */
sealed class CompanyState {
    /**
     * payload defaults to null, so consumers must handle a missing payload alongside statusCode.
     */
    data class GetCompanyListSuccess(val payload: Entities<Company>? = null, val statusCode: Int) : CompanyState()
    data class GetCompanyDetailSuccess(val payload: CompanyDetail? = null, val statusCode: Int) : CompanyState()
    /**
     * Carries no status code, so the Boolean alone reports the outcome.
     */
    data class MarkCompanySuccess(val msg: Boolean) : CompanyState()
	data class DeleteCompany(val msg: Boolean) : CompanyState()
	data class ResumeCompany(val msg: Boolean) : CompanyState()
    data class CompanyProjectList(val payload: Entities<CompanyProject>? = null, val statusCode: Int) : CompanyState()
    /**
     * Unlike the other list states, the entities are wrapped in a BaseResult, so consumers unwrap
     * one more level.
     */
    data class CompanyPeopleList(val payload: BaseResult<Entities<People>>? = null, val statusCode: Int) : CompanyState()
    data class CompanyBiddingList(val payload: Entities<Bidding>? = null, val statusCode: Int) : CompanyState()
    data class CompanyBidWinList(val payload: Entities<BidWin>? = null, val statusCode: Int) : CompanyState()
    data class CooperationList(val payload: Entities<Cooperation>? = null, val statusCode: Int) : CompanyState()
    data class MarkPeopleSuccess(val isMsg: Boolean) : CompanyState()
	/**
	 * The only state carrying a message string instead of a payload or flag.
	 */
	data class GetIconProjectListFail(val message: String) : CompanyState()
	data class CompanyCheck(val data: Boolean) : CompanyState()

}
