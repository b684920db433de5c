package app.tender

import app.fail
import com.fenvenor.android.Screens
import app.localServer
import app.next
import app.reply
import com.fenvenor.android.common.entity.CollectTenderDto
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
    fun cancelDeletesTheFavouriteAndAFailedCollectIsToasted() {
        val vm = TenderViewModel()
        server.reply(200, "true")
        vm.state.next { vm.cancelCollect(CollectTenderDto("b1")) } as TenderUiEvent.CancelResult
        assertEquals("/BidWinProjectFavorite/DeleteFavorite", server.takeRequest().path)

        server.fail(500)
        vm.collectTender(CollectTenderDto("b1"))
        assertEquals("服务器发生异常，请重试", Screens.toast("服务器发生异常，请重试"))
    }
}
