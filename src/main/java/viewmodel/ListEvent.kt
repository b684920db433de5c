package viewmodel

import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.SeaData

/**
 * 公海列表的结果。
 */
sealed class ListEvent {
    data class Success(val data: Entities<SeaData>) : ListEvent()
    data class Empty(val message: String) : ListEvent()
    data class Confirm(val message: String) : ListEvent()

    /**
     * 账号无权使用（非企业会员）。
     */
    object NoAuth : ListEvent()
}
