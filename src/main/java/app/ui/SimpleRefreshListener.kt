/*
 * Covers the refresh layout's multi-event listener with empty bodies: refresh and load-more
 * requests, header and footer moving, release, start-animation and finish events, and state
 * changes. Any subclass can therefore be registered as the layout's multi-event listener.
 */
package app.ui

import android.annotation.SuppressLint

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

/**
 * Every OnMultiListener callback is a no-op here, so a subclass overrides only the events it
 * handles.
 */
open class SimpleRefreshListener : OnMultiListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Header and footer parameters are nullable here, so an override must check them before use.
     */
    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
    }

    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {
    }

    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
    }

    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {
    }

    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {
    }

    /**
     * The moving callbacks receive a drag flag, percent, offset and heights; this base ignores all
     * of them.
     */
    override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {
    }

    override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    /**
     * The annotation only quiets lint's restricted-API check for this override; it has no effect
     * at runtime.
     */
    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }
}
