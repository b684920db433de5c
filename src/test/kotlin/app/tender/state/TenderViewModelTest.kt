package app.tender.state

import app.fail
import app.localServer
import app.next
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
    fun biddingSearchPostsTheFailure() {
        val vm = TenderViewModel()
        server.fail(500)
        val failure = vm.uiState.next { vm.searchBids(SearchBidDto()) } as BidResult.IconProjectListFail
        assertEquals("服务器发生异常，请重试", failure.message)
    }
}
