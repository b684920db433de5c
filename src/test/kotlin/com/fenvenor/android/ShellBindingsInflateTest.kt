package com.fenvenor.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShellBindingsInflateTest {
    private val packages = listOf("databinding", "login.databinding", "guide.databinding", "work.databinding",
        "business.databinding", "follow.databinding", "subscribe.databinding")

    @Test
    fun everyCompiledShellBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))
        val classes = File(javaClass.classLoader!!.getResource("com/fenvenor/android/R.class")!!.toURI()).parentFile
        val bindings = packages.flatMap { pkg ->
            File(classes, pkg.replace('.', '/')).list().orEmpty()
                .filter { it.endsWith("Binding.class") }
                .map { Class.forName("com.fenvenor.android.$pkg.${it.removeSuffix(".class")}") }
        }
            // item_business is one layout with the common package's resources (com.fenvenor.android.common.R)
            .filterNot { it.simpleName == "ItemBusinessBinding" }
        val failures = bindings.mapNotNull { binding ->
            runCatching { binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .exceptionOrNull()?.let { "${binding.name}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failures)
        assertTrue(bindings.size >= 30)
    }
}
