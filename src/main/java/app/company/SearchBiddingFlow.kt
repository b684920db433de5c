package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Bidding
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import kotlinx.coroutines.flow.FlowCollector

/** Flow body: loads the company's biddings and emits the result. */
internal fun searchBiddingFlow(vm: CompanyViewModel, dto: SearchCompanyKidDto):
    suspend FlowCollector<BaseResult<Entities<Bidding>>>.() -> Unit = {
    val result = vm.repository.getCompanyBiddings(dto)
    emit(result)
}
