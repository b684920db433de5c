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
        act.type(R.ViewIds.et_phone, phone)
        act.tap(R.ViewIds.tv_send_verify_code)
        assertTrue(act.codeSent(R.ViewIds.tv_send_verify_code))
        act.type(R.ViewIds.et_password, "Secret123")
        act.findViewById<CheckBox>(R.ViewIds.ckb_agree).isChecked = true

        act.type(R.ViewIds.et_verify_code, "000000")
        act.tap(R.ViewIds.btn_next_step)
        assertEquals("验证码错误", Screens.toast("验证码错误"))

        act.type(R.ViewIds.et_verify_code, BackendServer.smsCode(phone)!!)
        act.tap(R.ViewIds.btn_next_step)
        val materials = Screens.started()!!
        assertEquals(AdditionalMaterialsAct::class.java.name, materials.component?.className)

        val more = Screens.open(AdditionalMaterialsAct::class.java, materials)
        more.type(R.ViewIds.et_company_name, "示例建设工程公司")
        more.type(R.ViewIds.et_name, "张三")
        more.type(R.ViewIds.et_position, "经理")
        more.tap(R.ViewIds.btn_register_done)
        assertEquals("com.fenvenor.android.act.MainAct", Screens.started()?.component?.className)
    }
}
