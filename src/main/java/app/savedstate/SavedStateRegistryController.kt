/*
 * Ties a SavedStateRegistry to its owner's lifecycle. performAttach must run while that lifecycle
 * is still INITIALIZED: it adds a Recreator observer and then attaches the registry.
 * performRestore attaches first if that has not happened, then loads a Bundle before the owner
 * reaches STARTED. performSave writes registered state out. The isAttached flag is the only state
 * shared between these calls.
 */
package app.savedstate

import android.os.Bundle
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * 将 [SavedStateRegistry] 与其 [SavedStateRegistryOwner] 的生命周期相结合的控制器
 */
class SavedStateRegistryController private constructor(private val owner: SavedStateRegistryOwner) {
    val savedStateRegistry: SavedStateRegistry = SavedStateRegistry()
    /**
     * Set only by performAttach; performRestore reads it so that an explicit attach is not
     * repeated.
     */
    private var isAttached = false

    /**
     * 将 [savedStateRegistry] 附加到 owner 的生命周期，只能在 owner 的初始化阶段调用。
     *
     * 同时添加 [Recreator] 作为生命周期的观察者。
     */
    @MainThread
    fun performAttach() {
        val lifecycle = owner.lifecycle
        // Throws IllegalStateException once the owner has moved past INITIALIZED, e.g. to CREATED.
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            ("Restarter must be created only during owner's initialization stage")
        }
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistry.performAttach(lifecycle)
        isAttached = true
    }

    /**
     * 从 [savedState] 恢复状态。
     *
     * 尚未附加时先调用 [performAttach]；owner 已至少处于 STARTED 状态时抛出 [IllegalStateException]
     */
    @MainThread
    fun performRestore(savedState: Bundle?) {
        if (!isAttached) {
            // The lazy attach means a restore without a prior attach must also happen while the
            // lifecycle is INITIALIZED.
            performAttach()
        }

        val lifecycle = owner.lifecycle
        // CREATED passes this check, while STARTED or RESUMED throws IllegalStateException.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            ("performRestore cannot be called when owner is ${lifecycle.currentState}")
        }
        savedStateRegistry.performRestore(savedState)
    }

    /**
     * 将[SavedStateRegistry]中注册的组件状态保存到[outBundle]
     */
    @MainThread
    fun performSave(outBundle: Bundle) {
        savedStateRegistry.performSave(outBundle)
    }

    /**
     * 用[owner]构造一个[SavedStateRegistryController]
     */
    companion object {
        /**
         * The constructor is private, so this is the only way to build one; Java callers can use
         * SavedStateRegistryController.create(owner).
         */
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner) = SavedStateRegistryController(owner)
    }
}
