/*
 * Emits nothing to the collector; invoking it only calls postRefresh on the view model.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

internal class RefreshAfterMarkPeopleFlow(
    private val vm: EntityViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<Boolean>?>
    ) {
        vm.postRefresh()
    }
}
