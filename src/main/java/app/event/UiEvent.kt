/*
 * UI signals: a toast message, a dismiss request, or an idle state.
 */
package app.event

sealed class UiEvent{
    @Deprecated("直接用Toast里面的#toast(String),top-level函数就行了")
    data class ShowToast(val msg:String?):UiEvent()
    object Dismiss : UiEvent()
    object Idle : UiEvent()
}
