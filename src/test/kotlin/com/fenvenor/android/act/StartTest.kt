package com.fenvenor.android.act

import android.content.Intent
import android.graphics.Rect
import android.view.ViewGroup
import app.util.MmkvStore
import cn.dordano.base.R as BaseR
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.tap
import com.umeng.commonsdk.UMConfigure
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What the platform runs before the first screen (the manifest's startup initializers), on the backend stand-in. */
    @Before
    fun start() {
        Screens.start()
        MmkvStore.clear()
    }

    @After
    fun stop() = Screens.stop()

    /** Declining opens the basic version; from there the full version shows the policy again, and agreeing starts the SDKs that wait for consent and, with no saved token, opens login. */
    @Test
    fun decliningThenAgreeingWithNoSavedTokenOpensLogin() {
        val basic = answerPolicy("不同意")
        assertEquals(SimpleMainAct::class.java.name, basic.component!!.className)
        Screens.open(SimpleMainAct::class.java, basic).tap(com.fenvenor.android.R.id.btn_go)
        Screens.tapInWindows(BaseR.id.tv_confirm)
        assertEquals(SplashAct::class.java.name, Screens.started()?.component?.className)

        val next = answerPolicy("同意")
        assertEquals("com.fenvenor.android.login.LoginAct", next.component!!.className)
        assertNotNull(next.getBundleExtra("bundle_name"))
        assertTrue(Screens.waitFor { runCatching { DCUniMPSDK.getInstance().runPath("") }.isSuccess && UMConfigure.appKey != null })
    }

    @Test
    fun agreeingWithASavedTokenOpensTheMainScreen() {
        Screens.login()

        val next = answerPolicy("同意")
        assertEquals(MainAct::class.java.name, next.component!!.className)
        val main = Screens.open(MainAct::class.java, next)
        assertEquals(5, main.findViewById<ViewGroup>(com.fenvenor.android.R.id.tab_main).childCount)
    }

    /**
     * Starts the manifest's launcher, taps the control that reads [answer] in the privacy dialog (whole on the
     * screen, with no scrolling) and returns the screen it opens.
     */
    private fun answerPolicy(answer: String): Intent {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashAct::class.java.name, launch.component!!.className)
        Screens.open(SplashAct::class.java, launch)
        val control = Screens.shown(answer)
        val seen = Rect()
        // neither cut off by the screen's edge nor squeezed below the height of its word
        assertTrue(control.getGlobalVisibleRect(seen) && seen.height() == control.height &&
            control.height >= control.layout.height + control.totalPaddingTop + control.totalPaddingBottom)
        Screens.tap(control)
        // The route map is read on TheRouter's own threads; the screen opens once it is ready.
        return Screens.started() ?: throw AssertionError("no screen opened")
    }
}
