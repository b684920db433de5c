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
 * Sealed, so an exhaustive `when` needs no `else`; adding a subclass breaks every such `when`
 * until it handles the new case.
 */
sealed class CompanyState {
    /**
     * data defaults to null, so consumers must handle a missing payload alongside code.
     */
    data class GetCompanyListSuccess(val data: Entities<Company>? = null, val code: Int) : CompanyState()
    data class GetCompanyDetailSuccess(val data: CompanyDetail? = null, val code: Int) : CompanyState()
    data class MarkCompanySuccess(val msg: Boolean) : CompanyState()
	data class DeleteCompany(val msg: Boolean) : CompanyState()
	data class ResumeCompany(val msg: Boolean) : CompanyState()
    data class CompanyProjectList(val data: Entities<CompanyProject>? = null, val code: Int) : CompanyState()
    /**
     * Keeps the whole BaseResult wrapper, not just the Entities as the other list states do.
     */
    data class CompanyPeopleList(val data: BaseResult<Entities<People>>? = null, val code: Int) : CompanyState()
    data class CompanyBiddingList(val data: Entities<Bidding>? = null, val code: Int) : CompanyState()
    data class CompanyBidWinList(val data: Entities<BidWin>? = null, val code: Int) : CompanyState()
    data class CooperationList(val data: Entities<Cooperation>? = null, val code: Int) : CompanyState()
    data class MarkPeopleSuccess(val msg: Boolean) : CompanyState()
	data class GetIconProjectListFail(val msg: String) : CompanyState()
	data class CompanyCheck(val data: Boolean) : CompanyState()

}
