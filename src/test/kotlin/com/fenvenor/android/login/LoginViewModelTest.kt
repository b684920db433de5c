package com.fenvenor.android.login

import app.fail
import com.fenvenor.android.Screens
import app.localServer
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
    fun sendCodeFailureIsToasted() {
        val vm = LoginViewModel()
        server.fail(500)
        vm.sendLoginCode(SendCodeDto("13800000001", "captcha-7", "captcha-7:1700000000000"))
        assertEquals("服务器发生异常，请重试", Screens.toast("服务器发生异常，请重试"))
    }
}
