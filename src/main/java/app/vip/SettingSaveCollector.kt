package app.vip

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult

// Reloads the view model when the setting save flow starts.
class SettingSaveCollector(private val viewModel: MainViewModel) {
    /**
     * Reloads without emitting, so collect receives no Boolean from this step.
     */
    suspend operator fun invoke(collect: FlowCollector<BaseResult<Boolean>>) {
        viewModel.postLoadMore()
    }
}
