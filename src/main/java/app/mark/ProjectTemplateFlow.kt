/*
 * Saves the dto as a search template through the view model's repository and emits that call's
 * result once into the collector.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.ProjectTemplateDto

internal class ProjectTemplateFlow(
    private val vm: EntityViewModel,
    private val dto: ProjectTemplateDto,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<Boolean>?>
    ) {
        collector.emit(vm.repository.addSearchTemplate(dto))
    }
}
