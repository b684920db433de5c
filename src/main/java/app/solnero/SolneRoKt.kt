package app.solnero

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.descendants
import androidx.customview.poolingcontainer.PoolingContainerListener as SolneRoListener
import androidx.customview.poolingcontainer.R

/**
 * Tag ids keep the holder and the pooling flag on any View without subclassing it.
 */
val solneRoListenerHolderTag = R.id.pooling_container_listener_holder_tag
val isSolneRoTag = R.id.is_pooling_container_tag

/**
 * 添加 [listener] 到 [this] 的 [SolneRoListenerHolder].
 * 当[this]的视图被释放时，将调用 [SolneRoListener.onRelease]
 *
 * 添加的监听器将按添加顺序的逆序被调用
 *
 * 在disposal处理期间也可以添加监听器.
 *
 * 当这些视图变为无用时，传递给 [addSolneRoListener] 的 [listener]
 * 应该释放 [this] (或其父视图之一)拥有的所有资源
 *
 * @param listener 当成为被回收的视图所有时调用的 [listener]
 *
 * @see removeSolneRoListener
 */
@SuppressLint("ExecutorRegistration")
fun View.addSolneRoListener(listener: SolneRoListener) =
    getSolneRoListenerHolder().addListener(listener)

/**
 * 从[this].[SolneRoListenerHolder]中移除[SolneRoListener] [listener].
 *
 * @see addSolneRoListener
 */
@SuppressLint("ExecutorRegistration")
fun View.removeSolneRoListener(listener: SolneRoListener) =
    getSolneRoListenerHolder().removeListener(listener)

/**
 * 显式将此视图标记为池化容器.
 *
 * @see isSolneRo
 */
fun View.setSolneRo(isSolneRo: Boolean) =
    setTag(isSolneRoTag, isSolneRo)

/**
 * 当[this]被标记为池化容器视图时返回true,否则返回false
 *
 * *池化* 容器被解释为*回收*其子视图的容器.
 *
 * @see setSolneRo
 */
val View.isSolneRo
    get() = getTag(isSolneRoTag) as? Boolean == true

/**
 * 当[this]的任何祖先视图是池化容器时返回 true。
 */
val View.hasSolneRoAncestor: Boolean
    get() = ancestors.any { it is View && it.isSolneRo }

/**
 * 调用[this]及其所有子视图的每个[SolneRoListener].
 *
 * @see SolneRoListenerHolder.dispose
 */
fun View.disposeAll() {
    // allViews includes this view itself.
    allViews.forEach {
        it.getSolneRoListenerHolder().dispose()
    }
}

/**
 * 调用所有子视图的[SolneRoListener].
 *
 * @see SolneRoListenerHolder.dispose
 */
fun ViewGroup.disposeDescendants() = descendants.forEach {
    // Unlike disposeAll, the group's own listeners are not called here.
    it.getSolneRoListenerHolder().dispose()
}

/**
 * Created lazily and stored in the tag, so add, remove and dispose on one view share a single
 * holder. Disposing a view with no listeners leaves an empty holder attached.
 */
private fun View.getSolneRoListenerHolder(): SolneRoListenerHolder =
    getTag(solneRoListenerHolderTag) as SolneRoListenerHolder? ?: SolneRoListenerHolder().also {
        setTag(solneRoListenerHolderTag, it)
    }
