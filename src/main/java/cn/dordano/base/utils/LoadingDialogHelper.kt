/*
 * Shows one LoadingPop per activity or fragment and counts overlapping show requests, so the popup
 * stays up until each show has a matching hide. Both maps are keyed by the page: a show reuses the
 * mapped popup and adds one, or creates and displays a popup with count 1; a hide subtracts one
 * and dismisses at zero. An ON_DESTROY observer also dismisses the popup and drops both entries.
 */
package cn.dordano.base.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.dordano.base.base.BaseFragment
import cn.dordano.base.popup.LoadingPop
import logging.Logger

object LoadingDialogHelper {
    /**
     * The popup currently recorded for each page, keyed by the activity or fragment.
     */
    private val popups = LinkedHashMap<LifecycleOwner, LoadingPop>()
    /**
     * Outstanding show calls per page; the page's popup is dismissed only when this falls below 1.
     */
    private val loadingCounts = LinkedHashMap<LifecycleOwner, Int>()

    @Synchronized
    fun showLoading(activity: AppCompatActivity, msg: String = "") {
        // Clearing both maps on ON_DESTROY keeps a page destroyed mid-loading from staying in them
        // with its popup.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            // 当生命周期到达 destroy 的时候把字典容器中的元素给清空
            if (event === Lifecycle.Event.ON_DESTROY) {
                popups[activity]?.dismiss()
                popups.remove(activity)
                loadingCounts.remove(activity)
            }
        }) // 设置观察者 指定 activity 生命周期
        var shown = false
        if (popups.containsKey(activity)) {
            // 如果存在 popups 中的页面，则说明这已经有弹框了
            loadingCounts[activity]?.takeIf { it > 0 }?.let {
                loadingCounts[activity] = it + 1
                shown = true
            }
        }
        if (!shown) {
            // 否则显示 loading 框 并且让 该 activity 添加到 popups 中
            val pop = LoadingPop(activity, msg)
            popups[activity] = pop
            pop.showPopupWindow()
            // Count starts at 1 for this first show; each later show while the popup is mapped
            // adds one.
            loadingCounts.put(activity, 1)
        }
    }

    fun show(activity: AppCompatActivity) = showLoading(activity)
    fun show(fragment: BaseFragment) = showFragmentLoading(fragment)
    fun dismiss(activity: AppCompatActivity) = hideLoading(activity)
    fun dismiss(fragment: BaseFragment) = hideFragmentLoading(fragment)

    @Synchronized
    fun showFragmentLoading(fragment: BaseFragment, msg: String = "") {

        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            // 当生命周期到达 destroy 的时候把字典容器中的元素给清空
            if (event === Lifecycle.Event.ON_DESTROY) {
                popups[fragment]?.dismiss()
                popups.remove(fragment)
                loadingCounts.remove(fragment)
            }
        })

        var shown = false
        if (popups.containsKey(fragment)) {
            // 如果存在 popups 中的页面，则说明这已经有弹框了
            loadingCounts[fragment]?.takeIf { it > 0 }?.let {
                loadingCounts[fragment] = it + 1
                shown = true
            }
        }
        if (!shown) {
            // 否则显示 loading 框 并且让 该 fragment 添加到 popups 中
            fragment.activity?.let {
                val pop = LoadingPop(
                    it,
                    msg,
                )
                popups[fragment] = pop
                pop.showPopupWindow()
                loadingCounts.put(fragment, 1)
                shown = true
            }
            if (!shown) {
                Logger.info("宿主不存在")
            }
        }
    }

    @Synchronized
    fun hideLoading(activity: AppCompatActivity) {

        val pop = popups[activity]
        if (pop != null) {
            // 存在时 -1 就即可， 当 loadingCounts 容器中不存在 activity 时则为 0
            loadingCounts[activity]?.takeIf { it > 0 }?.let { loadingCounts[activity] = it - 1 }
            // 获取 loading 数如果为 0 的时候， 则从 容器中移除 activity 并直接取消显示
            if ((loadingCounts[activity] ?: 0) < 1) {
                // Reached when the count hits 0 or was missing; e.g. two shows give 2, the first
                // hide leaves 1 and the popup stays, the second reaches 0 and lands here.
                loadingCounts.remove(activity)
                popups[activity]?.dismiss()
                popups.remove(activity)
                pop.dismiss()
            }
        }
    }

    @Synchronized
    fun hideFragmentLoading(fragment: BaseFragment) {
        val pop = popups[fragment]
        if (pop != null) {
            // 存在时 -1 就即可， 当 loadingCounts 容器中不存在 fragment 时则为 0
            loadingCounts[fragment]?.takeIf { it > 0 }?.let { loadingCounts[fragment] = it - 1 }
            // 获取 loading 数如果为 0 的时候， 则从 容器中移除 fragment 并直接取消显示
            if ((loadingCounts[fragment] ?: 0) < 1) {
                loadingCounts.remove(fragment)
                popups[fragment]?.dismiss()
                popups.remove(fragment)
                pop.dismiss()
            }
        }
    }

    /** The same calls in extension form, as `with(LoadingDialogHelper) { page.showLoading() }`. */
    fun AppCompatActivity.showLoading() = showLoading(this)
    fun BaseFragment.showFragmentLoading() = showFragmentLoading(this)
    /**
     * The JVM name differs because this extension and the member function above would otherwise
     * share the signature hideFragmentLoading(BaseFragment).
     */
    @JvmName("hideLoadingOf")
    fun BaseFragment.hideFragmentLoading() = hideFragmentLoading(this)

    /**
     * Returns the internal map itself, not a copy, so edits through it change the helper's state
     * directly.
     */
    fun getPopups(): MutableMap<LifecycleOwner, LoadingPop> {
        return popups
    }

    /**
     * Also the live map; a count edited here decides when a hide dismisses the popup.
     */
    fun getLoadingCounts(): MutableMap<LifecycleOwner, Int> {
        return loadingCounts
    }
}
