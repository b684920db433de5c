/*
 * Finishing step for the people search: it emits nothing and only calls postRefresh on the view
 * model.
 */
package app.company

import app.api.BaseResult
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.People
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompanyViewModel.peopleSearchCompletion(
    flowCollector: FlowCollector<BaseResult<Entities<People>>>
) {
    postRefresh()
}
