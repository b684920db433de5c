/*
 * Two-argument function object that ignores its arguments and returns the Int given at
 * construction.
 */
package com.fenvenor.android.project.act

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ConstantIntFunction15(private val value: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return value
    }
}
