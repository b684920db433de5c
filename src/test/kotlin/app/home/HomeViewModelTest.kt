package app.home

import app.fail
import app.localServer
import app.next
import app.reply
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val server = localServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun homeProjectsArePostedWithTheirCodeOrTheFailure() {
        val vm = HomeViewModel()
        server.reply(200, """{"PageIndex":2,"PageSize":20,"Total":21,"Entities":[{"ID":"p21","ProjectName":"二十一号项目"}]}""")
        val page = vm.state.next { vm.loadProjects(2) } as ApiResult.ProjectListSuccess
        assertEquals("二十一号项目", page.data!!.entities[0].projectName)
        assertEquals("/Home/GetProjectList?pageindex=2&pagesize=20", server.takeRequest().path)

        server.reply(437, "null", "无分页权限")
        val refused = vm.state.next { vm.loadProjects(3) } as ApiResult.ProjectListSuccess
        assertEquals(437, refused.code)
        assertNull(refused.data)

        server.fail(500)
        val failure = vm.state.next { vm.loadProjects(1) } as ApiResult.IconProjectListFail
        assertEquals("服务器发生异常，请重试", failure.msg)
    }
}
