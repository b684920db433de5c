/*
 * Calls the repository's addCrmResource with the stored dto and emits whatever it returns as the
 * single value into the given collector.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.AddEntityData
import com.fenvenor.android.common.entity.AddEntityDto

internal class AddEntityFlow(
    private val vm: EntityViewModel,
    private val dto: AddEntityDto,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<AddEntityData>>,
    ) {
        collector.emit(vm.repository.addCrmResource(dto))
    }
}
