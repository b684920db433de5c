/*
 * Saves one SettingDto through the view model's userRepository and emits the repository's
 * BaseResult to the flow collector.
 */
package app.vip

import kotlinx.coroutines.flow.FlowCollector
import app.api.BaseResult
import com.fenvenor.android.common.entity.SettingDto

class SettingSaver(private val viewModel: MainViewModel, private val dto: SettingDto) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>>) {
        // If saveSetting throws, the emit below is never reached.
        val result = viewModel.userRepository.saveSetting(dto)
        collector.emit(result)
    }
}
