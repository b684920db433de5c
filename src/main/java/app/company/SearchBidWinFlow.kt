package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.BidWin
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import kotlinx.coroutines.flow.FlowCollector

/** Flow body: loads the company's bid wins and emits the result. */
internal fun searchBidWinFlow(vm: CompanyViewModel, dto: SearchCompanyKidDto):
    suspend FlowCollector<BaseResult<Entities<BidWin>>>.() -> Unit = {
    val result = vm.repository.getCompanyBidWins(dto)
    emit(result)
}
