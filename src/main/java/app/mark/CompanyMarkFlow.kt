/*
 * Makes one repository call keyed by the DTO's cid and emits the BaseResult it returns; the
 * collector takes a nullable type because a missing cid emits nothing from the repository.
 */
package app.mark

import app.api.BaseResult
import com.fenvenor.android.common.entity.MarkCompanyDto
import kotlinx.coroutines.flow.FlowCollector

internal class CompanyMarkFlow(
    private val companyMarkDto: MarkCompanyDto,
    private val viewModel: EntityViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
        // Emits null when the company has no id
        collector.emit(companyMarkDto.cid?.let {
            // The call suspends until the repository returns, so the emit happens only after it
            // finishes.
            viewModel.repository.resumeCooperationCompany(it)
        })
    }
}
