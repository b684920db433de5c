package com.fenvenor.android.login

import com.fenvenor.android.route
import com.fenvenor.android.awaitRows
import app.util.MmkvStore
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.Screens.type
import com.fenvenor.android.project.act.ProjectListAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    private fun login(account: String, password: String, agree: Boolean = true) {
        val act = Screens.open(LoginAct::class.java)
        act.type(R.id.et_account, account)
        act.type(R.id.et_password, password)
        act.binding.ckbAgree.isChecked = agree
        act.tap(R.id.btn_login)
    }

    /** Password login: the right password opens the main screen, a wrong one or an unchecked agreement shows why not. */
    @Test
    fun passwordLogin() {
        login("13800000001", "Passw0rd1", agree = false)
        assertEquals("请先确认协议和条款并勾选", Screens.toast())

        login("13800000001", "wrong")
        assertEquals("账号或密码错误", Screens.toast("账号或密码错误"))

        login("13800000001", "Passw0rd1")
        assertEquals("com.fenvenor.android.act.MainAct", Screens.started()?.component?.className)
        assertEquals("登录成功", Screens.toast("登录成功"))
    }

    /** Against the backend stand-in, the session a password login keeps is what the project list loads with. */
    @Test
    fun loginThenProjectList() {
        login("13800000001", "Passw0rd1")
        assertEquals("com.fenvenor.android.act.MainAct", Screens.started()?.component?.className)
        val list = route(ProjectListAct::class.java, "/group_project/com/fenvenor/android/project/act/ProjectListAct")
        assertTrue(list.binding.companyList.awaitRows(2) >= 2)
    }

    /** Force offline: a request the server refuses for a stale session (430) logs out and restarts from the splash screen. */
    @Test
    fun forceOfflineLogsOut() {
        MmkvStore.put("key_token", "stale")
        val act = Screens.open(VerifyAct::class.java)
        act.type(R.id.et_verify_code, "123456")
        act.tap(R.id.btn_next_step)
        assertEquals("com.fenvenor.android.act.SplashAct", Screens.started()?.component?.className)
        assertEquals("", MmkvStore.getString("key_token"))
    }
}
