package app.tender.state

import app.fail
import app.localServer
import app.next
import app.reply
import com.fenvenor.android.common.entity.SearchBidDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenderViewModelTest {
    private val server = localServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun biddingsArePostedOrTheFailure() {
        val vm = TenderViewModel()
        server.reply(200, """{"PageIndex":1,"PageSize":20,"Total":1,"Entities":[{"ID":"t1","Title":"一号楼施工招标"}]}""")
        val page = vm.uiState.next { vm.searchBids(SearchBidDto()) } as BidResult.BidListSuccess
        assertEquals(200, page.code)
        assertEquals("t1", page.entities!!.entities[0].id)
        assertEquals("/BiddingProject/Project/List", server.takeRequest().path)

        server.fail(500)
        val failure = vm.uiState.next { vm.searchBids(SearchBidDto()) } as BidResult.IconProjectListFail
        assertEquals("服务器发生异常，请重试", failure.message)
    }
}
