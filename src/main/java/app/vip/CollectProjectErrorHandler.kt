/*
 * Reports a failed project-collection query as a failure state in the view model's store.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.CollectProject
import com.fenvenor.android.common.entity.Entities
import app.api.BaseResult
import app.event.assign
import app.error.ErrorInfo

/**
 * 查询项目收藏
 */
class CollectProjectErrorHandler(private val viewModel: MainViewModel) {
    /**
     * Nothing is emitted to the collector; the failure is reported only through the state store,
     * carrying the error's message.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Entities<CollectProject>>>, cause: ErrorInfo) =
        viewModel.run {
            stateStore.assign(RequestResult.IconProjectListFail(cause.message))
        }
}
