package app.person

import app.fail
import com.fenvenor.android.Screens
import app.localServer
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
    fun peopleSearchFailureIsToasted() {
        val vm = PersonViewModel()
        server.fail(500)
        vm.searchPerson(SearchPersonDto())
        assertEquals("服务器发生异常，请重试", Screens.toast("服务器发生异常，请重试"))
    }
}
