package com.fenvenor.android.wxapi

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import backend.BackendServer
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.Screens.type
import com.fenvenor.android.login.BindOrRegisterAct
import com.fenvenor.android.login.LoginAct
import com.fenvenor.android.login.R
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
import org.robolectric.annotation.Config

// A sandbox of its own (a different instrumentation set): PushBus's rendezvous channel outlives a test, and
// screens other tests leave open (MainAct's follow tabs) would stay subscribed and take WeChat's answer.
@Config(instrumentedPackages = ["app.cache2"])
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
        login.tap(R.ViewIds.iv_wechat_login)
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
        bind.type(R.ViewIds.et_phone, phone)
        bind.tap(R.ViewIds.tv_send_verify_code)
        assertTrue(Screens.waitFor { BackendServer.smsCode(phone) != null })
        bind.type(R.ViewIds.et_verify_code, "000000")
        bind.tap(R.ViewIds.btn_bind)
        assertEquals("验证码错误", Screens.toast("验证码错误"))
        bind.type(R.ViewIds.et_verify_code, BackendServer.smsCode(phone)!!)
        bind.tap(R.ViewIds.btn_bind)
        assertEquals("com.fenvenor.android.act.MainAct", Screens.started()?.component?.className)

        assertEquals("com.fenvenor.android.act.MainAct", weChatLogin("wx-openid-1")?.component?.className)
    }
}
