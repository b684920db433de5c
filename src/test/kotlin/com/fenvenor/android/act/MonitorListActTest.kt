package com.fenvenor.android.act

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.type
import com.fenvenor.android.work.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import cn.dordano.base.R as BaseR
import com.fenvenor.android.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class MonitorListActTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Company monitoring: closed to non-members (leads to the enterprise VIP page); a member adds companies found by name and sees them listed. */
    @Test
    fun monitoring() {
        Screens.login()
        val closed = Screens.open(MonitorListAct::class.java)
        Screens.waitFor { closed.findViewById<TextView>(BaseR.id.status_hint_content)?.isShown == true }
        assertEquals("企业监控服务只针对企业会员开放", closed.findViewById<TextView>(BaseR.id.status_hint_content).text.toString())
        Screens.tap(closed.findViewById<View>(BaseR.id.btn_retry))
        val vip = Screens.started()!!
        assertEquals("com.fenvenor.android.act.VipCenterAct", vip.component?.className)
        assertEquals(1, vip.getBundleExtra("bundle_name")?.getInt("vip_type"))

        BackendServer.setVip("13800000001")
        val add = Screens.open(AddMonitorAct::class.java)
        add.type(CommonR.id.et_search_view, "建")
        val found = add.findViewById<RecyclerView>(R.id.company_list)
        Screens.waitFor { found.adapter?.itemCount == 3 }
        assertEquals(listOf("北京城建集团有限公司", "上海建筑设计研究院有限公司", "华南建设总承包有限公司"), Screens.rows(found, R.id.company_name))
        Screens.tap(found.getChildAt(0).findViewById(R.id.tvChargeName))
        Screens.tap(found.getChildAt(2).findViewById(R.id.tvChargeName))
        Screens.waitFor { Screens.rows(found, R.id.tvChargeName)[2] == "已监控" }
        assertEquals(listOf("已监控", "加入监控", "已监控"), Screens.rows(found, R.id.tvChargeName))

        val monitored = Screens.open(MonitorListAct::class.java)
        val list = monitored.findViewById<RecyclerView>(R.id.company_list)
        Screens.waitFor { list.adapter?.itemCount == 2 }
        assertEquals(listOf("北京城建集团有限公司", "华南建设总承包有限公司"), Screens.rows(list, R.id.tvChargeName).sorted())

        // role tabs: 甲方 holds neither monitored company, 施工方 one; 全部 lists both again
        val tabs = monitored.findViewById<TabLayout>(R.id.tab_sel)
        tabs.getTabAt(1)!!.select()
        Screens.waitFor { monitored.findViewById<TextView>(BaseR.id.status_hint_content)?.isShown == true }
        assertEquals("将感兴趣的企业添加到企业监控，可以及时发现企业业务变化", monitored.findViewById<TextView>(BaseR.id.status_hint_content).text.toString())
        tabs.getTabAt(3)!!.select()
        Screens.waitFor { list.adapter?.itemCount == 1 }
        assertEquals(listOf("北京城建集团有限公司"), Screens.rows(list, R.id.tvChargeName))
        tabs.getTabAt(0)!!.select()
        Screens.waitFor { list.adapter?.itemCount == 2 }
        assertEquals(listOf("北京城建集团有限公司", "华南建设总承包有限公司"), Screens.rows(list, R.id.tvChargeName).sorted())
    }
}
