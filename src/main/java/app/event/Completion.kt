/*
 * Marks how a task ended: finished, cancelled, or failed with its throwable.
 */
package app.event

sealed class Completion {
    object Finished : Completion()
    object Cancelled : Completion()
    data class Error(val throwable: Throwable) : Completion()
}
