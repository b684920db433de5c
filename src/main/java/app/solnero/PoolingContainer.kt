package app.solnero

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.descendants
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

/**
 * Tag ids keep the holder and the pooling flag on any View without subclassing it.
 */
val poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag
val isPoolingContainerTag = R.id.is_pooling_container_tag

/**
 * 添加 [listener] 到 [this] 的 [PoolingContainerListenerHolder].
 * 当[this]的视图被释放时，将调用 [PoolingContainerListener.onRelease]
 *
 * 添加的监听器将按添加顺序的逆序被调用
 *
 * 在disposal处理期间也可以添加监听器.
 *
 * 当这些视图变为无用时，传递给 [addPoolingContainerListener] 的 [listener]
 * 应该释放 [this] (或其父视图之一)拥有的所有资源
 *
 * @param listener 当成为被回收的视图所有时调用的 [listener]
 *
 * @see removePoolingContainerListener
 */
@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) =
    getPoolingContainerListenerHolder().addListener(listener)

/**
 * 从[this].[PoolingContainerListenerHolder]中移除[PoolingContainerListener] [listener].
 *
 * @see addPoolingContainerListener
 */
@SuppressLint("ExecutorRegistration")
fun View.removePoolingContainerListener(listener: PoolingContainerListener) =
    getPoolingContainerListenerHolder().removeListener(listener)

/**
 * 显式将此视图标记为池化容器.
 *
 * @see isPoolingContainer
 */
fun View.setPoolingContainer(isPoolingContainer: Boolean) =
    setTag(isPoolingContainerTag, isPoolingContainer)

/**
 * 当[this]被标记为池化容器视图时返回true,否则返回false
 *
 * *池化* 容器被解释为*回收*其子视图的容器.
 *
 * @see setPoolingContainer
 */
val View.isPoolingContainer
    get() = getTag(isPoolingContainerTag) as? Boolean == true

/**
 * 当[this]的任何祖先视图是池化容器时返回 true。
 */
val View.hasPoolingContainerAncestor: Boolean
    get() = ancestors.any { it is View && it.isPoolingContainer }

/**
 * 调用[this]及其所有子视图的每个[PoolingContainerListener].
 *
 * @see PoolingContainerListenerHolder.dispose
 */
fun View.disposeAll() {
    // allViews includes this view itself.
    allViews.forEach {
        it.getPoolingContainerListenerHolder().dispose()
    }
}

/**
 * 调用所有子视图的[PoolingContainerListener].
 *
 * @see PoolingContainerListenerHolder.dispose
 */
fun ViewGroup.disposeDescendants() = descendants.forEach {
    // Unlike disposeAll, the group's own listeners are not called here.
    it.getPoolingContainerListenerHolder().dispose()
}

/**
 * Created lazily and stored in the tag, so add, remove and dispose on one view share a single
 * holder. Disposing a view with no listeners leaves an empty holder attached.
 */
private fun View.getPoolingContainerListenerHolder(): PoolingContainerListenerHolder =
    getTag(poolingContainerListenerHolderTag) as PoolingContainerListenerHolder? ?: PoolingContainerListenerHolder().also {
        setTag(poolingContainerListenerHolderTag, it)
    }
