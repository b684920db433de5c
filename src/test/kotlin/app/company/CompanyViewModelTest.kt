package app.company

import app.fail
import app.localServer
import app.next
import app.reply
import com.fenvenor.android.common.entity.SearchCompanyDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompanyViewModelTest {
    private val server = localServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun companySearchPostsThePageOrTheFailure() {
        val vm = CompanyViewModel()
        server.reply(200, """{"PageIndex":1,"PageSize":20,"Total":1,"Entities":[{"ID":"c1","CompanyName":"甲建设有限公司"}]}""")
        val page = vm.state.next { vm.searchCompanies(SearchCompanyDto(keyword = "建设")) } as CompanyState.GetCompanyListSuccess
        assertEquals(200, page.statusCode)
        assertEquals("甲建设有限公司", page.payload!!.entities[0].companyName)
        assertEquals("/Company/List", server.takeRequest().path)

        server.fail(500)
        val failure = vm.state.next { vm.searchCompanies(SearchCompanyDto()) } as CompanyState.GetIconProjectListFail
        assertEquals("服务器发生异常，请重试", failure.message)
    }
}
