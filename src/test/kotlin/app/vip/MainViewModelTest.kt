package app.vip

import app.fail
import app.localServer
import app.next
import app.reply
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val server = localServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun vipDetailIsPostedOrItsFailureShown() {
        val vm = MainViewModel()
        server.reply(200, """{"ID":"v1","ProductName":"企业会员","ExpireTime":"2030-01-01"}""")
        val detail = vm.state.next { vm.loadVipDetail() } as RequestResult.VipDetailSuccess
        assertEquals("企业会员", detail.vip.productName)
        assertEquals("/Order/GetVipDetails", server.takeRequest().path)

        server.fail(502)
        val failure = vm.state.next { vm.loadVipDetail() } as RequestResult.IconProjectListFail
        assertEquals("服务器发生异常，请重试", failure.failMessage)
    }
}
