package com.fenvenor.android.project.act

import androidx.lifecycle.i0_2

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : i0_2<Any?>, FunctionAdapter {
    override fun a(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is i0_2<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
