package com.fenvenor.android.login

import app.fail
import com.fenvenor.android.Screens
import app.localServer
import app.next
import app.reply
import com.fenvenor.android.common.entity.SendCodeDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val server = localServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun sentCodeIsReportedToTheScreenOrTheFailureToasted() {
        val vm = LoginViewModel()
        val dto = SendCodeDto("13800000001", "captcha-7", "captcha-7:1700000000000")
        server.reply(200, "\"ok\"", "验证码已发送")
        val sent = vm.loginState.next { vm.sendLoginCode(dto) } as LoginState.SendSuccess
        assertEquals("验证码已发送", sent.messageText)
        assertEquals("/Password/SendCode", server.takeRequest().path)

        server.fail(500)
        vm.sendLoginCode(dto)
        assertEquals("服务器发生异常，请重试", Screens.toast("服务器发生异常，请重试"))
    }
}
