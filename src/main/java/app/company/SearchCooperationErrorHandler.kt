/*
 * Error step of the cooperation search; with no view model to call, a failed search changes no
 * state and emits nothing to the collector.
 */
package app.company

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.Cooperation
import com.fenvenor.android.common.entity.Entities
import app.error.ErrorInfo

class SearchCooperationErrorHandler() {

    // Errors are ignored for this request.
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Entities<Cooperation>>>,
        error: ErrorInfo
    ) {
    }
}
