package com.fenvenor.android.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.util.MmkvStore
import java.time.Duration
import androidx.startup.InitializationProvider
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActTest {
    @Before
    fun startBackend() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val port = BackendServer.start()
        System.setProperty("api.url.release", "http://127.0.0.1:$port/")
    }

    @After
    fun stopBackend() = BackendServer.stop()

    private fun login(account: String, password: String, agree: Boolean = true): LoginAct {
        val act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        act.binding.etAccount.setText(account)
        act.binding.etPassword.setText(password)
        act.binding.ckbAgree.isChecked = agree
        // a tap counts only 500 ms after the one before (and after the clock's start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        act.binding.btnLogin.performClick()
        return act
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Password login: the right password opens the main screen, a wrong one or an unchecked agreement shows why not. */
    @Test
    fun passwordLogin() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        login("13800000001", "Passw0rd1", agree = false)
        assertEquals("请先确认协议和条款并勾选", toast())

        login("13800000001", "wrong")
        waitFor { toast() == "账号或密码错误" }
        assertEquals("账号或密码错误", toast())

        login("13800000001", "Passw0rd1")
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("com.fenvenor.android.act.MainAct", shadowOf(app).nextStartedActivity.component?.className)
    }

    /** Force offline: a request the server refuses for a stale session (430) logs out and restarts from the splash screen. */
    @Test
    fun forceOfflineLogsOut() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        MmkvStore.put("key_token", "stale")
        val act = Robolectric.buildActivity(VerifyAct::class.java).setup().get()
        act.findViewById<EditText>(R.ViewIds.et_verify_code).setText("123456")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        act.findViewById<View>(R.ViewIds.btn_next_step).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("com.fenvenor.android.act.SplashAct", shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("", MmkvStore.getString("key_token"))
    }
}
