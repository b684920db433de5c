package com.fenvenor.android.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fenvenor.android.common.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * project's ItemHotBinding and ItemPersonListBinding name layouts that the other packages' bindings (with another
     * root) own; no code uses these two.
     */
    private val otherRoot = setOf("com.fenvenor.android.project.databinding.ItemHotBinding",
        "com.fenvenor.android.project.databinding.ItemPersonListBinding")

    /** Every binding class that compiled inflates its layout under the app theme. */
    @Test
    fun everyCompiledBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = File(javaClass.classLoader!!.getResource("com/fenvenor/android/R.class")!!.toURI()).parentFile.parentFile.parentFile.parentFile
        val bindings = root.walk().filter { it.parent.endsWith("databinding") && it.name.endsWith("Binding.class") }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace('/', '.')) }
            .filter { it.name !in otherRoot }.toList()
        assertTrue(bindings.size > 120)
        val failures = bindings.mapNotNull { cls ->
            runCatching {
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, LayoutInflater.from(context), FrameLayout(context), false)
            }.exceptionOrNull()?.let { "${cls.name}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
