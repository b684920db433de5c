/*
 * Load status: idle, or refresh or load-more failure with message.
 */
package app.event

sealed class LoadState {

    object Idle : LoadState()

    data class RefreshFailed(val msg: String) : LoadState()
    data class LoadMoreFailed(val msg: String) : LoadState()
}
