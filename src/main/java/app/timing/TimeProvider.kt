/*
 * Hands out the current millis from a swappable clock: the system clock or one fixed value.
 */
package app.timing

object TimeProvider {
    private var provider: () -> Long = { System.currentTimeMillis() }

    fun now(): Long = provider()

    fun useSystemClock() {
        provider = { System.currentTimeMillis() }
    }

    fun setFixedTime(time: Long) {
        provider = { time }
    }
}
