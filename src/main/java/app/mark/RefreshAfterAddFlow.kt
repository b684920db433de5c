/*
 * Ignores the collector and emits nothing; its only effect is calling the view model's
 * postRefresh.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.AddEntityData

internal class RefreshAfterAddFlow(
    private val vm: EntityViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<AddEntityData>>,
    ) {
        vm.postRefresh()
    }
}
