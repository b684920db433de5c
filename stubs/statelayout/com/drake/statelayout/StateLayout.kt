// Stand-in for drake StateLayout's com.drake.statelayout.StateLayout: a FrameLayout that shows its own
// children (the content) or one of the loading, empty and error views inflated from StateConfig's
// layouts; onEmpty/onError run on the state view each time it is shown, and the retry views show
// loading again.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Status { LOADING, EMPTY, ERROR, CONTENT }

    var status = Status.CONTENT
        private set

    private val stateViews = mutableMapOf<Status, View>()
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null

    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout = apply { onEmpty = block }

    fun onError(block: View.(tag: Any?) -> Unit): StateLayout = apply { onError = block }

    // Named apart from app.toast's showLoading/showEmpty/showError/showContent helpers, so that calls
    // meant for the helpers are not taken by members.
    fun showLoadingView(tag: Any? = null) = show(Status.LOADING, tag)

    fun showEmptyView(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showErrorView(tag: Any? = null) = show(Status.ERROR, tag)

    fun showContentView(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(status: Status, tag: Any?) {
        val view = if (status == Status.CONTENT) null else stateView(status)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when {
                view != null -> if (child === view) VISIBLE else GONE
                child in stateViews.values -> GONE
                else -> VISIBLE
            }
        }
        this.status = status
        when (status) {
            Status.EMPTY -> onEmpty?.invoke(view!!, tag)
            Status.ERROR -> onError?.invoke(view!!, tag)
            else -> {}
        }
    }

    /** The state's view, inflated on first use; with no layout configured, loading is a plain ProgressBar. */
    private fun stateView(status: Status): View = stateViews.getOrPut(status) {
        val layout = when (status) {
            Status.LOADING -> StateConfig.loadingLayout
            Status.EMPTY -> StateConfig.emptyLayout
            else -> StateConfig.errorLayout
        }
        val view = if (layout == NO_ID && status == Status.LOADING) ProgressBar(context)
        else LayoutInflater.from(context).inflate(layout, this, false)
        if (status != Status.LOADING) StateConfig.retryIds.forEach { id ->
            view.findViewById<View>(id)?.setOnClickListener { showLoadingView() }
        }
        addView(view)
        view
    }
}
