package app.mark

import app.fail
import app.localServer
import app.next
import app.reply
import com.fenvenor.android.common.entity.UseMoreDto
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
    fun urgeReportsTheServerAnswerOrTheFailure() {
        val vm = EntityViewModel()
        server.reply(200, "true")
        val done = vm.events.next { vm.markUseMore(UseMoreDto("p1", "一号楼", "请更新")) } as ApiResult.GetUseSuccess
        assertEquals(true, done.value)
        assertEquals("/ProjectUserUrge/AddEntity", server.takeRequest().path)

        server.fail(404)
        val failure = vm.events.next { vm.markUseMore(UseMoreDto("p1")) } as ApiResult.GetIconProjectListFail
        assertEquals("找不到请求地址，请重试", failure.msg)
    }
}
