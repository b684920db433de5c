// Stand-in for BRV's com.drake.brv.PageRefreshLayout: a SmartRefreshLayout whose pull-down and
// pull-up run the caller's onRefresh/onLoadMore blocks, finished by finish()/showContent().
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        // A listener object, not members of this view, so that a caller's own onRefresh(layout)
        // called inside the blocks is not taken for the listener's.
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetNoMoreData()
                onRefresh?.invoke(this@PageRefreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                (onLoadMore ?: onRefresh)?.invoke(this@PageRefreshLayout)
            }
        })
    }

    /** The empty/error/loading views over the content: the content is wrapped in it when inflated. */
    var stateLayout: StateLayout? = null
        private set

    override fun onFinishInflate() {
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }?.let { content ->
            val index = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(index)
            stateLayout = StateLayout(context).also {
                it.addView(content, android.widget.FrameLayout.LayoutParams(-1, -1))
                addView(it, index, params)
            }
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { onRefresh = block }

    /** Without a load-more block, loading more runs the refresh block. */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { onLoadMore = block }

    /** No refresh header is configured here, so with none to pull down an automatic refresh runs the refresh block at once. */
    override fun autoRefresh(): Boolean {
        if (refreshHeader != null) return super.autoRefresh()
        resetNoMoreData()
        onRefresh?.invoke(this)
        return true
    }

    /** Starts a refresh as a pull-down does. */
    fun refresh() {
        autoRefresh()
    }

    /** Ends a running refresh or load-more; with [hasMore] false, loading more is closed. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (isRefreshing) finishRefresh(success)
        if (isLoading) finishLoadMore(success)
        setNoMoreData(!hasMore)
    }

    fun showContent(hasMore: Boolean = true) = finish(true, hasMore)
}
