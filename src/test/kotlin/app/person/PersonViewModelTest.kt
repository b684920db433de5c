package app.person

import app.fail
import com.fenvenor.android.Screens
import app.localServer
import app.next
import app.reply
import com.fenvenor.android.common.entity.SearchPersonDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonViewModelTest {
    private val server = localServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun peoplePageIsPostedOrTheFailureToasted() {
        val vm = PersonViewModel()
        server.reply(200, """{"PageIndex":1,"PageSize":20,"Total":1,"Entities":[{"ID":"u1","PeopleName":"王工"}]}""")
        val page = vm.result2.next { vm.searchPerson(SearchPersonDto()) } as PersonResult.PersonListSuccess
        assertEquals(200, page.resultCode)
        assertEquals("王工", page.payload!!.entities[0].peopleName)
        assertEquals("/People/Paging", server.takeRequest().path)

        server.fail(500)
        vm.searchPerson(SearchPersonDto())
        assertEquals("服务器发生异常，请重试", Screens.toast("服务器发生异常，请重试"))
    }
}
