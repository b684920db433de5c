/*
 * Version-check step that only calls the view model's postLoadMore; it emits nothing and ignores
 * the collector.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.VersionDetail
import app.api.BaseResult

class VersionCheckFlow(private val viewModel: MainViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<VersionDetail>>) =
        viewModel.postLoadMore()
}
