/*
 * Delegates the start of the project-collection query to the view model's postLoadMore without
 * emitting anything to the collector.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import com.fenvenor.android.common.entity.CollectProject
import com.fenvenor.android.common.entity.Entities
import app.api.BaseResult

/**
 * 查询项目收藏
 */
class CollectProjectStartHandler(private val viewModel: MainViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Entities<CollectProject>>>) =
        viewModel.postLoadMore()
}
