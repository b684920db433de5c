package com.fenvenor.android.common.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import cn.dordano.base.databinding.CustomEmptyViewBinding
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
    /** Every binding class of cn.dordano.base and com.fenvenor.android.common that compiled inflates its layout. */
    @Test
    fun everyCompiledBindingInflatesItsLayoutUnderTheAppTheme() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val bindings = listOf(CustomEmptyViewBinding::class.java, TitleBarBinding::class.java).flatMap { anchor ->
            val pkg = anchor.`package`.name
            anchor.classLoader.getResources(pkg.replace('.', '/')).toList().flatMap { File(it.toURI()).list()!!.toList() }
                .filter { it.endsWith("Binding.class") }
                .distinct().map { Class.forName(pkg + "." + it.removeSuffix(".class")) }
        }
        assertTrue(bindings.size > 50)
        val failures = bindings.mapNotNull { cls ->
            runCatching { cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding }
                .exceptionOrNull()?.let { "${cls.simpleName}: ${(it.cause ?: it)}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
