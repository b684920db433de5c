/*
 * Leaves the collector untouched and only triggers the view model's postRefresh when invoked.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

internal class RefreshAfterMarkProjectFlow(
    private val vm: EntityViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<Boolean>?>
    ) {
        vm.postRefresh()
    }
}
