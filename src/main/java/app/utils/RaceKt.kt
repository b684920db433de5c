/*
 * Races a list of deferred values and returns the first one to succeed. One watcher coroutine per
 * attempt awaits it and, under a shared mutex, tries to complete a single CompletableDeferred;
 * later successes are ignored. Failures are logged unless they are cancellations, and the result
 * fails only once every attempt has failed. The second overload takes Transformation wrappers and
 * applies transform to the winning value.
 */
package app.utils

import app.logging.logDebug
import app.logging.logError
import app.transform.Transformation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.JvmName
import java.util.concurrent.atomic.AtomicInteger

/**
 * Immediately return the result of the fastest [Deferred] to complete.
 *
 */
suspend fun <T> fastest(attempts: List<Deferred<T>>, value: Any? = null): T = coroutineScope {
    val result = CompletableDeferred<T>()

    // An empty list leaves no watcher to complete the result, so it is failed here and the await
    // below throws IllegalArgumentException.
    if (attempts.isNullOrEmpty()) {
        result.completeExceptionally(
            IllegalArgumentException("Fastest is null or empty")
        )
    }

    val mutex = Mutex()

    attempts.forEach { deferred ->
        launch(Dispatchers.Default) {
            try {
                val answer = deferred.await()
                mutex.withLock {
                    logDebug(value)
                    // complete returns false once a value is set, so only the first success wins.
                    result.complete(answer)
                }
            } catch (e: Exception) {
                deferred.cancel()

                // The exception becomes the result only when every attempt reports isCancelled;
                // for example, with three attempts, the third failure ends the race.
                if (attempts.all { it.isCancelled } ) {
                    result.completeExceptionally(e)
                } else if (e !is CancellationException) {
                    logError(e)
                }
            }
        }
    }

    // Cancels the watchers still awaiting slower attempts so coroutineScope can return.
    result.await().also { coroutineContext.cancelChildren() }
}

/**
 * Immediately return the result of the fastest [Deferred] to complete, applying [Transformation.transform]
 * to the result of the [Deferred].
 *
 */
@JvmName(name = "fastestTransform")
suspend fun <T, R> fastest(attempts: List<Transformation<T, R>>?, value: Any? = null): R = coroutineScope {
    val result = CompletableDeferred<R>()

    if (attempts.isNullOrEmpty()) {
        result.completeExceptionally(
            IllegalArgumentException("Fastest is null or empty")
        )
    }

    val mutex = Mutex()
    val failures = AtomicInteger()

    attempts?.forEach { deferred ->
        launch(Dispatchers.Default) {
            try {
                val answer = deferred.deferred.await()
                mutex.withLock {
                    logDebug(value)
                    // The isCompleted check under the lock means transform runs only for the first
                    // winner.
                    if(!result.isCompleted) result.complete(deferred.transform(answer))
                }
            } catch (e: Exception) {
                deferred.deferred.cancel()

                // Counts failures instead of checking isCancelled; with two attempts, the second
                // failure completes the result with its exception.
                if (failures.incrementAndGet() == attempts.size) {
                    result.completeExceptionally(e)
                } else if (e !is CancellationException) {
                    logError(e)
                }
            }
        }
    }

    result.await().also { coroutineContext.cancelChildren() }
}
