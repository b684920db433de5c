/*
 * Tracks the current image request for one View and the delegate that drives it, reacting to
 * attach and detach. newRequest normally replaces the tracked request. Right after a reattach on
 * the main thread, it instead keeps the same request object and gives it the new result. Callers
 * use isStale to detect that their request has been superseded.
 */
package app.viewtarget

import android.view.View
import androidx.annotation.MainThread
import app.timing.Timing
import coil.request.ImageResult
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ViewRequestManager(
    val view: View
) : View.OnAttachStateChangeListener {
    private var requestDelegate: ViewTargetRequestDelegate? = null
    private var job: Job? = null
    private var targetRequest: TargetRequest? = null
    private var isRestarting = false

    @Synchronized
    fun clearRequest() {
        job?.cancel()
        // Clearing the delegate must run on the main thread, so it is posted there, immediately if
        // already on it. Any earlier pending clear is cancelled first.
        job = GlobalScope.launch (Dispatchers.Main.immediate) {
            setRequestDelegate(null)
        }
        targetRequest = null
    }

    @Synchronized
    fun newRequest(result: Deferred<ImageResult>): TargetRequest {
        val targetRequest = targetRequest
        when {
            // isRestarting is set by onViewAttachedToWindow and consumed once, so the restarted
            // request keeps its identity and is not seen as stale.
            targetRequest != null && Timing.isMainThread() && isRestarting -> {
                // If we're restarting, reuse the current request with the new result.
                isRestarting = false
                targetRequest.deferred = result
                return targetRequest
            }
            else -> {
                // Otherwise, create a new request.
                // Cancel the previous request.
                job?.cancel()
                job = null

                // Create the new request.
                val newTargetRequest = TargetRequest(view, result)
                this.targetRequest = newTargetRequest
                return newTargetRequest
            }
        }

    }

    @Synchronized
    fun getResult(): ImageResult? {
        val result = targetRequest?.deferred ?: return null
        return Timing.getResult(result)
    }

    @Synchronized
    fun isStale(targetRequest: TargetRequest): Boolean {
        // Identity comparison: any request other than the latest one tracked is stale.
        return targetRequest !== this.targetRequest
    }

    @MainThread
    fun setRequestDelegate(requestDelegate: ViewTargetRequestDelegate?) {
        // Passing null only disposes the current delegate.
        this.requestDelegate?.dispose()
        this.requestDelegate = requestDelegate
    }

    /** Restart the pending request. */
    @MainThread
    override fun onViewAttachedToWindow(view: View) {
        val requestDelegate = requestDelegate ?: return
        isRestarting = true
        // The flag is set before restart so the newRequest call that restart triggers reuses the
        // tracked request.
        requestDelegate.restart()
    }

    /** Cancel any pending work. */
    @MainThread
    override fun onViewDetachedFromWindow(view: View) {
        // The delegate is disposed but kept, so a later attach can restart it.
        requestDelegate?.dispose()
    }
}
