package com.fenvenor.android.business

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.fenvenor.android.Screens
import com.fenvenor.android.act.MainAct
import com.fenvenor.android.awaitRows
import com.fenvenor.android.business.fragment.BusinessOpportunityFragment
import com.fenvenor.android.common.R as CommonR
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class HomeTabTest {
    @Before
    fun start() = Screens.signIn()

    @After
    fun stop() = Screens.stop()

    /** Home tab after login: version check, banners, menu tiles, the three lists, where they lead, and a tile a plain member may not open. */
    @Test
    fun homeTab() {
        // location allowed before, so the nearby tab's permission tip does not cover the home tab
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Screens.open(MainAct::class.java)
        // the server offers v1.0.1 (UpdateType 1, not forced) for the app's version
        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val update = ShadowDialog.getLatestDialog() as AlertDialog
        val title = update.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!
        assertEquals("发现新版本 v1.0.1", title.text.toString())
        assertEquals("1.修复部分已知问题\n2.优化性能", update.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // the dialog over the home tab, as the screen shows it (popups and dialogs are windows of their own)
        val dialogShot = save(InstrumentationRegistry.getInstrumentation().uiAutomation.takeScreenshot(), "home-update")
        assertTrue(inked(dialogShot, title) > 0)
        Screens.tap(update.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertFalse(update.isShowing)

        val home = main.supportFragmentManager.fragments.filterIsInstance<BusinessOpportunityFragment>().single()
        val banner = home.vb.mainBanner
        val pages = (banner.getChildAt(0) as ViewPager2).adapter!!
        Screens.waitFor { pages.itemCount >= 2 }
        assertEquals(2, pages.itemCount)
        // one window left: Robolectric's screenshot of a single window needs Java 21, so the screen is drawn as it shows
        val decor = main.window.decorView
        val bannerShot = save(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }, "home-banner")
        assertTrue(inked(bannerShot, banner) > banner.width * banner.height * 9 / 10)
        // the page on show (it turns every 3 s) opens its banner's link
        Screens.tap(((banner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView).getChildAt(0))
        val web = Screens.started()!!.getBundleExtra("bundle_name")!!
        val base = "http://127.0.0.1:${Screens.port}/"
        assertTrue(web.getString("web_title") to web.getString("web_url") in listOf("新项目速递" to base + "pages/news", "开通企业会员" to base + "pages/vip"))

        val menu = home.vb.rvGrid
        assertEquals(listOf("找项目", "找招标", "找中标", "找企业", "找人员", "立项拟建", "土地交易"), Screens.rows(menu, R.id.tv_main_txt))
        Screens.tap(menu.getChildAt(1))
        assertEquals("com.fenvenor.android.bid.act.BidListAct", Screens.started()?.component?.className)

        // 工程项目, 招标信息, 中标信息: each page loads when its tab is chosen
        val names = (0..2).map { tab ->
            home.vb.chargeTab.getTabAt(tab)!!.select()
            Screens.waitFor { home.childFragmentManager.fragments[tab].isResumed }
            val list = home.childFragmentManager.fragments[tab].requireView().findViewById<RecyclerView>(R.id.rvChargeList)
            list.awaitRows(2)
            Screens.rows(list, R.id.tvChargeName)
        }
        assertEquals(listOf("工程项目", "招标信息", "中标信息"), (0..2).map { home.vb.chargeTab.getTabAt(it)!!.text.toString() })
        assertTrue(names[0][0], names[0][0].contains("南京河西商品住宅项目"))
        assertEquals(12, names[0].size)
        assertEquals(6, names[1].size)
        assertTrue(names[1][1], names[1][1].contains("苏州虎丘实验学校设计招标"))
        assertEquals(6, names[2].size)
        assertTrue(names[2][0], names[2][0].contains("南京河西商品住宅项目施工总承包"))
        home.vb.chargeTab.getTabAt(0)!!.select()
        Screens.idle()
        val projects = home.childFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.rvChargeList)
        Screens.tap(projects.getChildAt(1).findViewById(R.id.item_view))
        val detail = Screens.started()!!
        assertEquals("com.fenvenor.android.project.act.ProjectDetailAct", detail.component?.className)
        assertEquals("X3002", detail.getBundleExtra("bundle_name")?.getString("detail_content_id"))

        // 立项拟建 is for enterprise members: a plain member gets the upgrade offer
        Screens.tap(menu.getChildAt(5))
        assertEquals("该操作仅针对企业会员开放", Screens.shown<TextView>(CommonR.id.tip_txt).text.toString())
    }

    private fun save(shot: Bitmap, name: String): Bitmap {
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return shot
    }

    /** Pixels of [view]'s place on the screen that are painted (neither white nor see-through). */
    private fun inked(shot: Bitmap, view: View): Int {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val pixels = IntArray(view.width * view.height)
        shot.getPixels(pixels, 0, view.width, at[0], at[1], view.width, view.height)
        return pixels.count { it != Color.WHITE && Color.alpha(it) != 0 }
    }
}
