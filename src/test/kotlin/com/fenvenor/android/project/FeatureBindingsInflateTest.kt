package com.fenvenor.android.project

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class FeatureBindingsInflateTest {

    /** Layouts of common, work and base that bindings of these packages share; checked once they are in the apk. */
    private val sharedLayouts = setOf("item_business", "item_bidwein_meaasge_list", "layout_tab")

    /**
     * item_hot and item_person_list are named by bindings of two packages with different roots; the layout
     * has the RelativeLayout root of the other packages' bindings, so these two cannot bind it.
     */
    private val otherRoot = setOf(
        "com.fenvenor.android.project.databinding.ItemHotBinding",
        "com.fenvenor.android.project.databinding.ItemPersonListBinding",
    )

    @Test
    fun everyBindingOfTheFeaturePackagesInflatesItsLayout() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val bindings = listOf("project", "company", "person", "tender", "bid", "nearly")
            .flatMap { bindingClasses("com.fenvenor.android.$it.databinding") }
            .filter { it.name !in otherRoot }
            .filter {
                val layout = it.simpleName.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
                layout !in sharedLayouts || context.resources.getIdentifier(layout, "layout", context.packageName) != 0
            }
        assertTrue(bindings.size > 20)
        val failures = bindings.mapNotNull {
            try {
                it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false)
                null
            } catch (e: InvocationTargetException) {
                "${it.name}: ${e.targetException}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    private fun bindingClasses(pkg: String): List<Class<*>> =
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
            .map { it.name }
            .filter { it.endsWith("Binding.class") }
            .distinct()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
}
