/*
 * Models load status as idle, loading, or failed with a message.
 */
package app.vip

/**
 * UI 状态
 */
sealed class LoadState {

    object Idle : LoadState()

    object Loading : LoadState()

    data class Failed(val messageValue: String) : LoadState()
}
