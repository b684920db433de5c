package com.fenvenor.android.common.popup

import android.content.Intent
import android.view.View
import app.api.ApiUrls
import app.util.MmkvStore
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.Screens.type
import com.fenvenor.android.common.R
import com.fenvenor.android.project.act.ProjectSearchAct
import com.fenvenor.android.route
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnvironmentPopTest {
    private val search = "/group_project/com/fenvenor/android/project/act/ProjectSearchAct"

    @Before
    fun start() {
        Screens.signIn()
        // the test environment: the same backend stand-in under another name
        System.setProperty("api.url.test", "http://localhost:${Screens.port}/")
    }

    @After
    fun stop() {
        Screens.stop()
        System.clearProperty("api.url.test")
        MmkvStore.remove("is_debug")
    }

    /** The word 环境切换 in the project search opens the switch: cancel keeps all; test, then release, each store the choice, sign out, restart and end the process. */
    @Test
    fun environmentSwitch() {
        val release = ApiUrls.baseUrl
        val act = route(ProjectSearchAct::class.java, search) { putBoolean("search_type", true) }
        act.type(R.id.et_search_view, "环境切换")
        act.tap(R.id.tv_search)
        Screens.tapInWindows(R.id.tv_cancel)
        Screens.waitFor { Screens.inWindows<View>(R.id.release_environment) == null }
        assertEquals(null, Screens.inWindows<View>(R.id.release_environment))
        assertEquals(release, ApiUrls.baseUrl)
        assertNotEquals("", MmkvStore.getString("key_token"))

        // the word is kept in the search history, whose row opens the switch again
        val again = route(ProjectSearchAct::class.java, search) { putBoolean("search_type", true) }
        Screens.tap(again.binding.ssHistory.getChildAt(0).findViewById(R.id.tv_his_txt))
        assertEquals(0, exitOnTap(R.id.test_environment))
        assertEquals("http://localhost:${Screens.port}/", ApiUrls.baseUrl)
        assertEquals("", MmkvStore.getString("key_token"))
        val restart = Screens.started()!!
        assertEquals("com.fenvenor.android.act.SplashAct", restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

        act.tap(R.id.tv_search)
        assertEquals(0, exitOnTap(R.id.release_environment))
        assertEquals(release, ApiUrls.baseUrl)
        assertEquals("com.fenvenor.android.act.SplashAct", Screens.started()?.component?.className)
    }

    /** Taps [id] in the popup with System.exit refused (the test JVM runs on); the status the app exited with. */
    @Suppress("DEPRECATION")
    private fun exitOnTap(id: Int): Int? {
        var status: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit $code")
            }
        })
        try {
            Screens.tapInWindows(id)
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        return status
    }
}
