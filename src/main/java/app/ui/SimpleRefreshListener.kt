package app.ui

import android.annotation.SuppressLint

import listener.RefreshEventListener
import refresh.FooterView
import refresh.HeaderView
import refresh.RefreshContainer
import state.RefreshPhase

/**
 * Every RefreshEventListener callback is a no-op here, so a subclass overrides only the events it
 * handles.
 */
open class SimpleRefreshListener : RefreshEventListener {
    override fun onRefresh(refreshLayout: RefreshContainer) {
    }

    override fun onLoadMore(refreshLayout: RefreshContainer) {
    }

    override fun onHeaderFinish(header: HeaderView?, success: Boolean) {
    }

    override fun onFooterReleased(footer: FooterView?, footerHeight: Int, extendHeight: Int) {
    }

    override fun onFooterFinish(footer: FooterView?, success: Boolean) {
    }

    override fun onFooterStartAnimator(footer: FooterView?, footerHeight: Int, extendHeight: Int) {
    }

    override fun onHeaderStartAnimator(header: HeaderView?, headerHeight: Int, extendHeight: Int) {
    }

    override fun onHeaderMoving(header: HeaderView?, isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onHeaderReleased(header: HeaderView?, headerHeight: Int, extendHeight: Int) {
    }

    override fun onFooterMoving(footer: FooterView?, isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    /**
     * Suppresses the RestrictedApi lint check for this override only.
     */
    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshContainer, oldState: RefreshPhase, newState: RefreshPhase) {
    }
}
