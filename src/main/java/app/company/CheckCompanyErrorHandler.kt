/*
 * Error step of the company check flow; a failure reaches neither the collector nor any view-model
 * state.
 */
package app.company

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import app.error.ErrorInfo

class CheckCompanyErrorHandler() {

    // Errors are ignored for this request.
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Boolean>>,
        error: ErrorInfo
    ) {
    }
}
