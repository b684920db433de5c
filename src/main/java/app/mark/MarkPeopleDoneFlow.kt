package app.mark

import ag.j_2
import app.api.BaseResult as Resource

internal class MarkPeopleDoneFlow(private val viewModel: EntityViewModel) {
    /**
     * Only calls refresh(); the collector is never read or written.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: j_2<Resource<Boolean>>) =
        viewModel.refresh()
}
