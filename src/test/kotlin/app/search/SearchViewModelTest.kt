package app.search

import app.fail
import app.localServer
import app.next
import app.reply
import com.fenvenor.android.common.entity.SearchMapDto
import com.fenvenor.android.common.entity.SearchProjectDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.SearchState
import viewmodel.SearchResult

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val server = localServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun nearbyResultsReachTheMapAndTheListOrTheListShowsTheFailure() {
        val vm = SearchViewModel()
        server.reply(200, "\"120\"")
        val count = vm.result3.next { vm.fetchHotWords(SearchMapDto()) } as SearchResult.Count
        assertEquals("120", count.count)
        assertEquals("/Project/GetCount", server.takeRequest().path)

        server.fail(500)
        val failure = vm.result3.next { vm.searchProjectPage(SearchProjectDto()) } as SearchState.Error
        assertEquals("服务器发生异常，请重试", failure.error)
    }
}
