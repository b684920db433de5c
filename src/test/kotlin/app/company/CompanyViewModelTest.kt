package app.company

import app.fail
import app.localServer
import app.next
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
    fun companySearchPostsTheFailure() {
        val vm = CompanyViewModel()
        server.fail(500)
        val failure = vm.state.next { vm.searchCompanies(SearchCompanyDto()) } as CompanyState.GetIconProjectListFail
        assertEquals("服务器发生异常，请重试", failure.message)
    }
}
