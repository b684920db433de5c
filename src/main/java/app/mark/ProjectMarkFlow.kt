/*
 * Passes the whole MarkProjectDto to the repository's addCooperationProject and emits the returned
 * BaseResult once the call finishes; here the collector type is non-nullable.
 */
package app.mark

import app.api.BaseResult
import com.fenvenor.android.common.entity.MarkProjectDto
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectMarkFlow(
    private val viewModel: EntityViewModel,
    private val projectMarkDto: MarkProjectDto
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        collector.emit(viewModel.repository.addCooperationProject(projectMarkDto))
    }
}
