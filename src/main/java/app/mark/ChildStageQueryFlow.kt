package app.mark

import ag.j_2
import app.api.BaseResult as Resource
import com.fenvenor.android.common.entity.ChildStage

/** Emits the repository's child stage list. */
internal class ChildStageQueryFlow(private val viewModel: EntityViewModel) {
    /**
     * All three query arguments are fixed; the caller cannot choose them.
     */
    suspend operator fun invoke(collector: j_2<Resource<List<ChildStage>>>) =
        collector.b(viewModel.repository.getChildStages(27L, 0L, -1))
}
