package app.vip

import app.fail
import app.localServer
import app.next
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
    fun vipDetailFailureIsPosted() {
        val vm = MainViewModel()
        server.fail(502)
        val failure = vm.state.next { vm.loadVipDetail() } as RequestResult.IconProjectListFail
        assertEquals("服务器发生异常，请重试", failure.failMessage)
    }
}
