/*
 * Reports a failed setting save by assigning the error message, wrapped as IconProjectListFail, to
 * the view model's stateStore.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import app.event.assign
import app.error.ErrorInfo

class SettingSaveErrorHandler(private val viewModel: MainViewModel) {
    /**
     * Emits nothing to the collector.
     */
    suspend operator fun invoke(collect: FlowCollector<BaseResult<Boolean>>, error: ErrorInfo) {
        viewModel.stateStore.assign(RequestResult.IconProjectListFail(error.message))
    }
}
