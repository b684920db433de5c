/*
 * Submit step for a project urge: the constructor's dto goes to addProjectUrge, and its one result
 * is emitted, so each further invoke sends the same dto again.
 */
package app.mark

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.UseMoreDto

/** Emits the repository's result for adding [dto]. */
internal class UseMoreSubmitFlow(
    private val viewModel: EntityViewModel,
    private val dto: UseMoreDto
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>) {
        collector.emit(viewModel.repository.addProjectUrge(dto))
    }
}
