package com.fenvenor.android.login

import android.app.Activity
import android.widget.TextView
import backend.BackendServer
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.codeSent
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.Screens.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.fenvenor.android.common.view.TitleBar
import com.fenvenor.android.route
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgotActTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Forgot password: captcha, SMS code and a new password lead back to login; a weak password is refused first. */
    @Test
    fun resetPassword() {
        val phone = "13800000001"
        val act = Screens.open(ForgotAct::class.java)
        act.type(R.id.et_phone, phone)
        act.tap(R.id.tv_send_verify_code)
        assertTrue(act.codeSent(R.id.tv_send_verify_code))
        act.type(R.id.et_verify_code, BackendServer.smsCode(phone)!!)

        act.type(R.id.et_new_password, "123456")
        act.tap(R.id.btn_next_step)
        assertEquals("当前密码不符合规则，请重新输入", Screens.toast())

        act.type(R.id.et_new_password, "NewPass88")
        act.tap(R.id.btn_next_step)
        assertEquals(LoginAct::class.java.name, Screens.started()?.component?.className)
        assertTrue(act.isFinishing)
    }

    /** The reset form's own checks before anything is sent: phone format (11 digits, 1 then 3-9), then a code. */
    @Test
    fun formChecks() {
        val act = Screens.open(ForgotAct::class.java)
        val answers = listOf("10800000001" to "123456", "138000000011" to "123456", "13800000001" to "").map { (phone, code) ->
            ShadowToast.reset()
            act.type(R.id.et_phone, phone)
            act.type(R.id.et_verify_code, code)
            act.type(R.id.et_new_password, "NewPass88")
            act.tap(R.id.btn_next_step)
            Screens.toast()
        }
        assertEquals(listOf("请输入正确手机号", "请输入正确手机号", "请输入正确的验证码"), answers)
    }

    /** Forced password change, opened as the app does when the server asks for it (413): no way back until the password is changed. */
    @Test
    fun forcedPasswordChange() {
        val act = route(ForgotAct::class.java, "/group_login/com/fenvenor/android/login/ForgotAct") { putBoolean("FORCE_CHANGE", true) }
        assertEquals("修改密码", act.findViewById<TitleBar>(R.id.titleBar).title)
        @Suppress("DEPRECATION") act.onBackPressed()
        assertEquals("请先完成密码修改操作", Screens.toast())
        assertFalse(act.isFinishing)
    }

    /** Device verify: a signed-in user asked to verify gets an SMS code on the stored phone; a wrong code is refused, the right one opens the main screen. */
    @Test
    fun deviceVerify() {
        Screens.login()
        val phone = "13800000001"
        val act = Screens.open(VerifyAct::class.java)
        assertEquals(phone, act.findViewById<TextView>(R.id.et_phone).text.toString())
        act.tap(R.id.tv_send_verify_code)
        assertTrue(act.codeSent(R.id.tv_send_verify_code))
        act.type(R.id.et_verify_code, "000000")
        act.tap(R.id.btn_next_step)
        assertEquals("验证码错误", Screens.toast("验证码错误"))
        act.type(R.id.et_verify_code, BackendServer.smsCode(phone)!!)
        act.tap(R.id.btn_next_step)
        assertEquals("com.fenvenor.android.act.MainAct", Screens.started()?.component?.className)
    }

    /** From a login on the stand-in (13800000003 verified another phone; its password expired): VerifyAct verifies this device (412), then the next login asks for the forced change (413). */
    @Test
    fun newDeviceThenExpiredPassword() {
        val phone = "13800000003"
        fun <A : Activity> loginOpens(screen: Class<A>): A {
            Screens.loginOnScreen(phone, "Passw0rd3")
            val opened = listOf(Screens.started(), Screens.started())
            assertEquals(setOf("com.fenvenor.android.act.MainAct", screen.name), opened.map { it?.component?.className }.toSet())
            return Screens.open(screen, opened.first { it?.component?.className == screen.name })
        }
        val verify = loginOpens(VerifyAct::class.java)
        verify.tap(R.id.tv_send_verify_code)
        assertTrue(verify.codeSent(R.id.tv_send_verify_code))
        verify.type(R.id.et_verify_code, BackendServer.smsCode(phone)!!)
        verify.tap(R.id.btn_next_step)
        assertEquals("com.fenvenor.android.act.MainAct", Screens.started()?.component?.className)
        assertEquals("修改密码", loginOpens(ForgotAct::class.java).findViewById<TitleBar>(R.id.titleBar).title)
    }
}
