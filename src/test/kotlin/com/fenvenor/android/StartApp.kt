package com.fenvenor.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.fenvenor.android.common.R as CommonR
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command of the README, not a test: starts the backend stand-in, then the app from the launcher its
 * manifest declares (application, startup initializers, routes), agrees to the privacy dialog as a person would
 * and follows the screens it opens; each screen is saved as a PNG under app/target/screens and its text printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val out = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val port = BackendServer.start()
        System.setProperty("api.url.release", "http://127.0.0.1:$port/")
        println("backend stand-in on http://127.0.0.1:$port/")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var first = true
        while (intent != null && shot < 6) {
            val screen = runCatching { Class.forName(intent.component!!.className) }.getOrElse {
                println("== ${intent.component!!.className} is not in the build yet (app/excludes.txt)")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(screen as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            show(activity)
            if (first) {
                shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(CommonR.id.tv_agree)?.performClick()
                first = false
            }
            intent = nextScreen()
        }
        BackendServer.stop()
    }

    private fun nextScreen(): Intent? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun show(activity: Activity) {
        val name = "%02d-%s".format(++shot, activity.javaClass.simpleName)
        val png = File(out, "$name.png")
        png.outputStream().use {
            InstrumentationRegistry.getInstrumentation().uiAutomation.takeScreenshot().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView
        val text = listOfNotNull(activity.window.decorView, popup).flatMap { texts(it) }
        println("== $name (${png.path}): ${text.joinToString(" | ")}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
