/*
 * Runs the wrapped block only when more than intervalMillis have passed since the last accepted
 * click, timed by elapsedRealtime; dropped clicks don't move the mark.
 */
package app.ui

import android.os.SystemClock
import android.view.View

import click.ClickTimeStore

class DebouncedClickListener(
    private val intervalMillis: Long = 500L,
    private var block: (View) -> Unit,
) : View.OnClickListener {

    // When the shared store is active it holds the last click time instead of this listener.
    var lastClickTime: Long
        get() = if (ClickTimeStore.isShared()) {
            ClickTimeStore.lastClickTime()
        } else {
            storage
        }
        set(value) {
            if (ClickTimeStore.isShared()) {
                ClickTimeStore.updateLastClickTime(value)
            } else {
                storage = value
            }
        }

    private var storage: Long = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // The check is strictly greater: with 500 ms, clicks at 600 and 1100 differ by exactly
        // 500, so the second is dropped.
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now
            block(v)
        }
    }
}
