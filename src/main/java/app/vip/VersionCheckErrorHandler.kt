package app.vip

import ag.FlowCollector
import com.fenvenor.android.common.entity.VersionDetail
import app.api.BaseResult
import app.event.intentAssign
import l3.ErrorInfo

class VersionCheckErrorHandler(private val viewModel: MainViewModel) {
    /**
     * Shows the failure as an error dialog with the cause's message; nothing is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResult<VersionDetail>>, cause: ErrorInfo) =
        viewModel.run {
            stateStore.intentAssign(MainEvent.ErrorDialogMessage(cause.message))
        }
}
