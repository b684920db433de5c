package com.fenvenor.android.act

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import app.util.MmkvStore
import com.fenvenor.android.common.R as CommonR
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What the platform runs before the first screen: the manifest's startup initializers. */
    @Before
    fun startInitializers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        MmkvStore.clear()
    }

    @Test
    fun agreeingWithNoSavedTokenOpensLogin() {
        val next = agreeAndFollow()

        assertEquals("com.fenvenor.android.login.LoginAct", next.component!!.className)
        assertNotNull(next.getBundleExtra("bundle_name"))
    }

    @Test
    fun agreeingWithASavedTokenOpensTheMainScreen() {
        MmkvStore.put("key_token", "t-1")

        val next = agreeAndFollow()
        assertEquals(MainAct::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainAct::class.java, next).setup().get()
        assertEquals(5, main.findViewById<ViewGroup>(com.fenvenor.android.R.Id.tab_main).childCount)
    }

    /** Starts the manifest's launcher, taps agree in the privacy dialog and returns the screen it opens. */
    private fun agreeAndFollow(): Intent {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashAct::class.java.name, launch.component!!.className)
        Robolectric.buildActivity(SplashAct::class.java, launch).setup()
        // A second to read the dialog: taps within half a second of the clock's start count as repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(CommonR.id.tv_agree).performClick()
        // The route map is read on TheRouter's own threads; the screen opens once it is ready.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no screen opened")
    }
}
