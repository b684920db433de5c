package app.vip

import app.fail
import com.fenvenor.android.awaitMain
import app.localServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {
    private val server = localServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun productsFailureIsKept() {
        val vm = PaymentViewModel()
        server.fail(500)
        vm.loadVipProducts()
        awaitMain { vm.state.value!!.status is LoadState.Failed }
        assertEquals("服务器发生异常，请重试", (vm.state.value!!.status as LoadState.Failed).messageValue)
    }
}
