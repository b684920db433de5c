package app.phonequery

import com.fenvenor.android.Screens
import app.localServer
import app.reply
import com.fenvenor.android.common.entity.GetTel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneQueryViewModelTest {
    private val server = localServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theQueryLimitIsToasted() {
        val vm = PhoneQueryViewModel()
        server.reply(434, "null", "今日次数已用完")
        vm.queryPhoneNumbers(GetTel("u1")) { }
        assertEquals("您查询号码的次数已达上线，有问题请联系客服", Screens.toast("您查询号码的次数已达上线，有问题请联系客服"))
    }
}
