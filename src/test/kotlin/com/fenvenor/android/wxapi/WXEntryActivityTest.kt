package com.fenvenor.android.wxapi

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import backend.BackendServer
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.codeSent
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.Screens.type
import com.fenvenor.android.login.AdditionalMaterialsAct
import com.fenvenor.android.login.BindOrRegisterAct
import com.fenvenor.android.login.LoginAct
import com.fenvenor.android.login.R
import com.fenvenor.android.login.Register4WeChatAct
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    @Before
    fun start() {
        Screens.start()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
    }

    @After
    fun stop() = Screens.stop()

    /** WeChat hands its sign-in answer to WXEntryActivity, as WeChat sends it back to the app. */
    private fun weChatAnswers(code: String) {
        val answer = Bundle().also { SendAuth.Resp().apply { this.code = code; state = "login" }.toBundle(it) }
        Screens.open(WXEntryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(answer).putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_appPackage", "com.tencent.mm"))
    }

    private fun weChatLogin(code: String): Intent? {
        val login = Screens.open(LoginAct::class.java)
        login.binding.ckbAgree.isChecked = true
        login.tap(R.id.iv_wechat_login)
        assertEquals("com.tencent.mm", Screens.started()?.component?.packageName)
        weChatAnswers(code)
        return Screens.started()
    }

    /** WeChat login: a new WeChat account binds a phone (a wrong SMS code is refused) and is in; the next time it logs straight in. */
    @Test
    fun weChatLoginBindsPhone() {
        val bindPage = weChatLogin("wx-openid-1")!!
        assertEquals(BindOrRegisterAct::class.java.name, bindPage.component?.className)

        val phone = "13800000001"
        val bind = Screens.open(BindOrRegisterAct::class.java, bindPage)
        bind.type(R.id.et_phone, phone)
        bind.tap(R.id.tv_send_verify_code)
        assertTrue(bind.codeSent(R.id.tv_send_verify_code))
        bind.type(R.id.et_verify_code, "000000")
        bind.tap(R.id.btn_bind)
        assertEquals("验证码错误", Screens.toast("验证码错误"))
        bind.type(R.id.et_verify_code, BackendServer.smsCode(phone)!!)
        bind.tap(R.id.btn_bind)
        assertEquals("com.fenvenor.android.act.MainAct", Screens.started()?.component?.className)

        assertEquals("com.fenvenor.android.act.MainAct", weChatLogin("wx-openid-1")?.component?.className)
    }

    /** WeChat sign-up: a new WeChat account with a new phone registers (password, agreement, company details) and is in; the next time it logs straight in. */
    @Test
    fun weChatLoginRegisters() {
        val phone = "13900000777"
        val bind = Screens.open(BindOrRegisterAct::class.java, weChatLogin("wx-openid-2"))
        bind.type(R.id.et_phone, phone)
        bind.tap(R.id.tv_send_verify_code)
        assertTrue(bind.codeSent(R.id.tv_send_verify_code))
        bind.type(R.id.et_verify_code, BackendServer.smsCode(phone)!!)
        bind.tap(R.id.btn_bind)
        val signUp = Screens.started()!!
        assertEquals(Register4WeChatAct::class.java.name, signUp.component?.className)

        val password = Screens.open(Register4WeChatAct::class.java, signUp)
        password.type(R.id.et_password, "Secret123")
        password.tap(R.id.btn_next_step)
        assertEquals("请先确认协议和条款并勾选", Screens.toast())
        password.binding.ckbAgree.isChecked = true
        password.tap(R.id.btn_next_step)
        val more = Screens.open(AdditionalMaterialsAct::class.java, Screens.started())
        more.type(R.id.et_company_name, "示例建设工程公司")
        more.type(R.id.et_name, "李四")
        more.type(R.id.et_position, "经理")
        more.tap(R.id.btn_register_done)
        assertEquals("com.fenvenor.android.act.MainAct", Screens.started()?.component?.className)

        assertEquals("com.fenvenor.android.act.MainAct", weChatLogin("wx-openid-2")?.component?.className)
    }
}
