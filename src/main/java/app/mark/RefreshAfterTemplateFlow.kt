/*
 * Invoking it calls the view model's postRefresh; the collector is never used.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

internal class RefreshAfterTemplateFlow(
    private val vm: EntityViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<Boolean>?>,
    ) {
        vm.postRefresh()
    }
}
