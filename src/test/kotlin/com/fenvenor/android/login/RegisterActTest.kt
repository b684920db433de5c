package com.fenvenor.android.login

import android.widget.CheckBox
import backend.BackendServer
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.codeSent
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.Screens.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterActTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Register by phone: captcha, SMS code, password, then company details; a wrong code is refused. */
    @Test
    fun registerByPhone() {
        val phone = "13900000123"
        val act = Screens.open(RegisterAct::class.java)
        act.type(R.id.et_phone, phone)
        act.tap(R.id.tv_send_verify_code)
        assertTrue(act.codeSent(R.id.tv_send_verify_code))
        act.type(R.id.et_password, "Secret123")
        act.findViewById<CheckBox>(R.id.ckb_agree).isChecked = true

        act.type(R.id.et_verify_code, "000000")
        act.tap(R.id.btn_next_step)
        assertEquals("验证码错误", Screens.toast("验证码错误"))

        act.type(R.id.et_verify_code, BackendServer.smsCode(phone)!!)
        act.tap(R.id.btn_next_step)
        val materials = Screens.started()!!
        assertEquals(AdditionalMaterialsAct::class.java.name, materials.component?.className)

        val more = Screens.open(AdditionalMaterialsAct::class.java, materials)
        more.type(R.id.et_company_name, "示例建设工程公司")
        more.type(R.id.et_name, "张三")
        more.type(R.id.et_position, "经理")
        more.tap(R.id.btn_register_done)
        assertEquals("com.fenvenor.android.act.MainAct", Screens.started()?.component?.className)
    }

    /** The form's own checks, in order, before anything is sent: phone format (11 digits, 1 then 3-9), a code, the password rule, the agreement. */
    @Test
    fun formChecks() {
        val act = Screens.open(RegisterAct::class.java)
        val answers = listOf(
            Triple("12800000123", "123456", "Secret123"),
            Triple("1390000012", "123456", "Secret123"),
            Triple("13900000123", "", "Secret123"),
            Triple("13900000123", "123456", "secret"),
            Triple("13900000123", "123456", "abc123"),
            Triple("13900000123", "123456", "Secret123"),
        ).map { (phone, code, password) ->
            ShadowToast.reset()
            act.type(R.id.et_phone, phone)
            act.type(R.id.et_verify_code, code)
            act.type(R.id.et_password, password)
            act.tap(R.id.btn_next_step)
            Screens.toast()
        }
        assertEquals(listOf("请输入正确手机号", "请输入正确手机号", "请输入正确的验证码", "当前密码不符合规则，请重新输入", "当前密码不符合规则，请重新输入", "请先确认协议和条款并勾选"), answers)
    }
}
