package com.fenvenor.android.act

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.Screens
import com.fenvenor.android.frament.WorkFragment
import com.fenvenor.android.work.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkTabTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Work tab: the signed-in user and membership, its menu and links (仪表盘 refused to a non-member) (follow records go with the user's org). */
    @Test
    fun workTab() {
        Screens.login()
        val main = Screens.open(MainAct::class.java)
        Screens.tap(main.findViewById<ViewGroup>(com.fenvenor.android.R.id.tab_main).getChildAt(4))
        Screens.waitFor { main.supportFragmentManager.fragments.any { it is WorkFragment && it.isResumed } }
        val work = main.supportFragmentManager.fragments.filterIsInstance<WorkFragment>().single().requireView()
        assertEquals("张三", work.findViewById<TextView>(R.id.tv_username).text.toString())
        assertEquals("南京恒信建材有限公司", work.findViewById<TextView>(R.id.tv_company_name).text.toString())
        Screens.waitFor { work.findViewById<TextView>(R.id.tv_expired_time).text.isNotEmpty() }
        assertEquals("会员已过期，开通继续提升业绩！", work.findViewById<TextView>(R.id.tv_expired_time).text.toString())

        val menu = work.findViewById<RecyclerView>(R.id.rv_grid)
        assertEquals(listOf("我的收藏", "浏览记录", "企业监控", "我的消息", "客服", "跟进记录", "仪表盘"), Screens.rows(menu, R.id.tv_main_txt))
        Screens.tap(menu.getChildAt(6))
        assertEquals("无权限", Screens.toast("无权限"))
        Screens.tap(menu.getChildAt(0))
        assertEquals(MyCollectListAct::class.java.name, Screens.started()?.component?.className)
        Screens.tap(menu.getChildAt(5))
        val follow = Screens.started()!!
        assertEquals(FollowListAct::class.java.name, follow.component?.className)
        assertEquals("1", follow.getBundleExtra("bundle_name")?.getString("orgID"))
        Screens.tap(work.findViewById(R.id.setting))
        assertEquals(SettingAct::class.java.name, Screens.started()?.component?.className)
    }
}
