package com.fenvenor.android

import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import backend.BackendServer
import com.fenvenor.android.act.MainAct
import com.fenvenor.android.follow.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import cn.dordano.base.R as BaseR
import com.fenvenor.android.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class FragmentFollowMainTest {
    @After
    fun stop() = Screens.stop()

    private inline fun <reified F : Fragment> page(main: MainAct): F {
        awaitMain { main.supportFragmentManager.fragments.filterIsInstance<FragmentFollowMain>().firstOrNull()?.childFragmentManager?.fragments?.any { it is F && it.isResumed } == true }
        return main.supportFragmentManager.fragments.filterIsInstance<FragmentFollowMain>().single().childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun followTab(): MainAct {
        val main = Screens.open(MainAct::class.java)
        Screens.tap(main.findViewById<ViewGroup>(com.fenvenor.android.R.id.tab_main).getChildAt(2))
        return main
    }

    /** Refused to non-members; a member's followed projects by stage (a new stage from a row, none chosen refused) and a project claimed from the shared pool. */
    @Test
    fun followUpsByStageAndSharedPoolClaim() {
        Screens.signIn()
        val refused = page<FollowFragment>(followTab()).requireView()
        Screens.waitFor { refused.findViewById<TextView>(BaseR.id.status_hint_content)?.isShown == true }
        assertEquals("该页面为用户跟进项目实时情况使用，仅企业会员账号使用", refused.findViewById<TextView>(BaseR.id.status_hint_content).text.toString())

        BackendServer.setVip("13800000001")
        val main = followTab()
        val follow = page<FollowFragment>(main)
        val list = follow.requireView().findViewById<RecyclerView>(R.id.company_list)
        list.awaitRows(3)
        assertEquals(setOf("南京河西商品住宅项目", "苏州吴中科技写字楼", "上海浦东购物中心"), Screens.rows(list, R.id.tvChargeName).toSet())
        follow.requireView().findViewById<TabLayout>(R.id.tab_sel).getTabAt(2)!!.select()
        awaitMain { Screens.rows(list, R.id.tvChargeName) == listOf("苏州吴中科技写字楼") }

        Screens.tap(list.getChildAt(0).findViewById(R.id.tvChargeType))
        Screens.tapInWindows(CommonR.id.follow_button)
        Screens.tapInWindows(CommonR.id.confirm_button)
        assertEquals("请选择跟进阶段", Screens.toast())
        val stages = Screens.inWindows<RadioGroup>(CommonR.id.radio_follow)!!
        Screens.waitFor { stages.childCount > 1 }
        Screens.tap(stages.getChildAt(1))
        Screens.inWindows<EditText>(CommonR.id.follow_txt)!!.setText("约见业主确认方案")
        Screens.tapInWindows(CommonR.id.confirm_button)
        assertEquals("更新跟进状态成功", Screens.toast("更新跟进状态成功"))
        awaitMain { list.adapter!!.itemCount == 0 }

        main.supportFragmentManager.fragments.filterIsInstance<FragmentFollowMain>().single().vb.tabLayout.getTabAt(1)!!.select()
        val pool = page<HighSeasFragment>(main).requireView().findViewById<RecyclerView>(R.id.company_list)
        pool.awaitRows(2)
        val row = Screens.rows(pool, R.id.tvChargeName).indexOf("广州天河医院新院区")
        Screens.tap(pool.getChildAt(row).findViewById(R.id.tvChargeType))
        Screens.tapInWindows(CommonR.id.claim_button)
        Screens.waitFor { Screens.inWindows<TextView>(CommonR.id.txt_content)?.text == "是否认领项目【广州天河医院新院区】到我的资源" }
        Screens.tapInWindows(CommonR.id.confirm_button)
        Screens.waitFor { Screens.inWindows<TextView>(CommonR.id.tip)?.text == "认领提示" }
        Screens.tapInWindows(CommonR.id.confirm_button)
        awaitMain { Screens.rows(pool, R.id.tvChargeName) == listOf("深圳南山购物广场改建") }
    }
}
