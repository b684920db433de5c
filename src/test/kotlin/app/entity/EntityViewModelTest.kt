package app.entity

import app.fail
import app.localServer
import app.next
import app.reply
import com.fenvenor.android.common.entity.CommonDeleteDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntityViewModelTest {
    private val server = localServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun claimFromTheSeaAnswersWithTheRefusalOrTheFailure() {
        val vm = EntityViewModel()
        server.reply(431, "null", "非企业会员")
        val refused = vm.results.next { vm.delete(CommonDeleteDto(12)) } as LoginUiEvent.LoginEvent
        assertEquals("非企业会员", refused.message)

        server.fail(500)
        val failure = vm.results.next { vm.delete(CommonDeleteDto(12)) } as LoginUiEvent.Error
        assertEquals("服务器发生异常，请重试", failure.message)
    }
}
