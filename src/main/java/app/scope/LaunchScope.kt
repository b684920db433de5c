package app.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.scope.AndroidScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * 在 [launch] 启动的主体之前, 可先在 supervisorScope 中执行 [block] 的作用域
 */
open class LaunchScope @JvmOverloads constructor(
    owner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AndroidScope(owner, lifeEvent, dispatcher) {

    /** 在主体之前执行的块 */
    var block: (suspend CoroutineScope.() -> Unit)? = null

    /** [block] 执行结束且未抛出异常时为 true */
    var launched: Boolean = false

    /** 为 true 且 [isLaunched] 时, [catch] 不再交给 [handleError] 处理错误 */
    var handleErrors: Boolean = false

    /** 由 [preview] 设置的标志 */
    var autoCancel = true

    /** [block] 非空且 [launched] 为 true */
    val isLaunched get() = block != null && launched

    /** 设置 [block] 及其标志 */
    fun preview(
        handleErrors: Boolean = false,
        autoCancel: Boolean = true,
        block: (suspend CoroutineScope.() -> Unit)
    ): AndroidScope = apply {
        this.handleErrors = handleErrors
        this.autoCancel = autoCancel
        this.block = block
    }

    /** 为 false 时 [launch] 不再先执行 [block] */
    var startEnabled = true

    /**
     * 禁止 [launch] 再先执行 [block]
     * @param disable 未使用, 总是禁用
     */
    open fun disableAutoStart(disable: Boolean) {
        startEnabled = false
    }

    /** [isLaunched] 时返回 [handleErrors], 否则为 false */
    fun shouldHandleErrors(): Boolean = if (isLaunched) handleErrors else false

    override fun handleError(e: Throwable) {
        NetConfig.errorHandler.onError(e)
    }

    override fun catch(e: Throwable) {
        catch?.invoke(this, e) ?: run {
            // With no catch handler, errors reach handleError unless the pre-block succeeded with
            // handleErrors set.
            if (!shouldHandleErrors()) {
                handleError(e)
            }
        }
    }

    /**
     * 取消自己
     */
    override fun cancel(cause: CancellationException?) {
        with(scopeGroup) { Net.cancelGroup(this) }
        super.cancel(cause)
    }

    open fun start() {}

    override fun launch(block: suspend CoroutineScope.() -> Unit): LaunchScope {
        // Runs start(), then the pre-block at most once, then the main block. finally receives the
        // completion cause.
        launch(EmptyCoroutineContext) {
            start()//call start
            if (this@LaunchScope.block != null && startEnabled) {
                // supervisorScope waits for coroutines the pre-block launches, so the main block
                // starts only after they finish.
                supervisorScope {
                    runBlockSafely(this)
                }
            }
            // Runs even when the pre-block failed. That failure only leaves launched false.
            block()
        }.invokeOnCompletion { finally(it) }
        return this
    }

    private suspend fun runBlockSafely(scope: CoroutineScope) {
        launched = try {
            block?.invoke(scope)
            true
        } catch (e: Exception) {
            false
        }
        // The argument is ignored. startEnabled always becomes false here, so later launch calls skip
        // the pre-block.
        disableAutoStart(isLaunched)
    }
}
