package app.entity

import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.ResourcesData
import com.fenvenor.android.common.entity.SeaData

/**
 * EntityViewModel的结果，按子类区分。
 */
sealed class LoginUiEvent {
    data class Success(val data: Entities<ResourcesData>) : LoginUiEvent()
    data class Sea(val data: Entities<SeaData>) : LoginUiEvent()
    data class Message(val message: String) : LoginUiEvent()
    data class Error(val message: String) : LoginUiEvent()

    /**
     * 账号无权使用（非企业会员）。
     */
    data class LoginEvent(val message: String) : LoginUiEvent()
}
