package app.update

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.MmkvStore
import backend.BackendServer
import com.fenvenor.android.Screens
import com.fenvenor.android.act.MainAct
import com.fenvenor.android.frament.WorkFragment
import com.fenvenor.android.work.R
import io.dcloud.feature.sdk.DCUniMPSDK
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MiniProgramTest {
    private val sdk = DCUniMPSDK.getInstance()

    @Before
    fun start() {
        Screens.signIn()
        // privacy agreed: the main screen starts the mini-program engine
        MmkvStore.put("key_policy", false)
    }

    @After
    fun stop() {
        Screens.stop()
        MmkvStore.remove("key_policy", "UNI_VER", "WGT_PATH")
        sdk.opened.clear()
    }

    /**
     * The work tab's dashboard, a mini-program: refused to a non-member; for a member the first open downloads the
     * package the version answer names and opens it, the next runs the kept package, a damaged one is dropped and
     * downloaded again on the next open, and one older than the server's is downloaded again.
     */
    @Test
    fun dashboard() {
        val main = Screens.open(MainAct::class.java)
        Screens.tap(main.findViewById<ViewGroup>(com.fenvenor.android.R.id.tab_main).getChildAt(4))
        Screens.waitFor { main.supportFragmentManager.fragments.any { it is WorkFragment && it.isResumed } }
        val menu = main.supportFragmentManager.fragments.filterIsInstance<WorkFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv_grid)
        assertEquals("仪表盘", Screens.rows(menu, R.id.tv_main_txt)[6])
        val dashboard = menu.getChildAt(6)

        Screens.tap(dashboard)
        assertEquals("无权限", Screens.toast("无权限"))
        assertEquals(0, sdk.opened.size)

        BackendServer.setVip("13800000001")
        Screens.tap(dashboard)
        assertTrue(Screens.waitFor { sdk.opened.size == 1 })
        assertEquals("__UNI__0000000" to "pages/index/index", sdk.opened[0].let { it.first to it.second.path })
        assertEquals(listOf("无权限", "开始下载..."), Screens.toasts())

        Screens.tap(dashboard)
        assertTrue(Screens.waitFor { sdk.opened.size == 2 })
        assertEquals(listOf("无权限", "开始下载..."), Screens.toasts())

        // as an interrupted download leaves it: dropped, with no endless retry, and downloaded again on the next open
        val kept = File(MmkvStore.getString("WGT_PATH")).apply { writeText("partial") }
        Screens.tap(dashboard)
        assertTrue(Screens.waitFor { !kept.exists() })
        assertEquals(2, sdk.opened.size)
        assertEquals(listOf("无权限", "开始下载..."), Screens.toasts())
        Screens.tap(dashboard)
        assertTrue(Screens.waitFor { sdk.opened.size == 3 })
        assertEquals(listOf("无权限", "开始下载...", "开始下载..."), Screens.toasts())

        // the package kept is from an older version than the server's
        MmkvStore.put("UNI_VER", "0.9.0")
        Screens.tap(dashboard)
        assertTrue(Screens.waitFor { sdk.opened.size == 4 })
        assertEquals(listOf("无权限", "开始下载...", "开始下载...", "开始下载..."), Screens.toasts())
    }
}
