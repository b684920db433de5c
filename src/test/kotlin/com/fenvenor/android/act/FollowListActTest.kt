package com.fenvenor.android.act

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.work.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import cn.dordano.base.R as BaseR
import com.fenvenor.android.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class FollowListActTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** The advanced filter of [act], narrowed to 苏州市 and handed back as the filter screen does. */
    private fun filterBySuzhou(act: FollowListAct) {
        act.tap(CommonR.id.tv_action)
        val filter = shadowOf(act).nextStartedActivityForResult.intent
        assertEquals(FollowFilterAct::class.java.name, filter.component?.className)
        val filterAct = Screens.open(FollowFilterAct::class.java, filter)
        filterAct.tap(R.id.area_sel)
        Screens.pick(CommonR.id.rv_province, CommonR.id.tv_province, "江苏省")
        Screens.pick(CommonR.id.rv_city, CommonR.id.tv_city, "苏州市")
        Screens.tapInWindows(CommonR.id.tv_confirm)
        filterAct.tap(R.id.search_btn)
        assertEquals(Activity.RESULT_OK, shadowOf(filterAct).resultCode)
        shadowOf(act).receiveResult(filter, Activity.RESULT_OK, shadowOf(filterAct).resultIntent)
    }

    /** Follow records: refused to non-members; a member's records, narrowed by the advanced filter's region and by keyword. */
    @Test
    fun followRecordsWithFilter() {
        Screens.login()
        val refused = Screens.open(FollowListAct::class.java)
        Screens.waitFor { refused.findViewById<TextView>(BaseR.id.status_hint_content)?.isShown == true }
        assertEquals("该页面为用户跟进项目实时情况使用，仅企业会员账号使用", refused.findViewById<TextView>(BaseR.id.status_hint_content).text.toString())

        BackendServer.setVip("13800000001")
        val act = Screens.open(FollowListAct::class.java)
        val list = act.findViewById<RecyclerView>(R.id.company_list)
        Screens.waitFor { list.adapter?.itemCount == 3 }
        assertEquals(listOf("南京河西商品住宅项目", "南京河西商品住宅项目", "苏州吴中科技写字楼"), Screens.rows(list, R.id.tvChargeName))

        filterBySuzhou(act)
        Screens.waitFor { list.adapter?.itemCount == 1 }
        assertEquals(listOf("苏州吴中科技写字楼"), Screens.rows(list, R.id.tvChargeName))

        // 清空 drops every condition, the stage just picked too
        act.tap(CommonR.id.tv_action)
        val again = shadowOf(act).nextStartedActivityForResult.intent
        val cleared = Screens.open(FollowFilterAct::class.java, again)
        cleared.tap(R.id.stage_sel)
        Screens.pick(CommonR.id.rv_province, CommonR.id.tv_province, "重点跟进", CommonR.id.tv_province)
        Screens.tapInWindows(CommonR.id.tv_confirm)
        cleared.tap(R.id.clear_btn)
        cleared.tap(R.id.search_btn)
        shadowOf(act).receiveResult(again, Activity.RESULT_OK, shadowOf(cleared).resultIntent)
        Screens.waitFor { list.adapter?.itemCount == 3 }
        assertEquals(3, list.adapter?.itemCount)

        val searched = Screens.open(FollowListAct::class.java)
        val found = searched.findViewById<RecyclerView>(R.id.company_list)
        Screens.waitFor { found.adapter?.itemCount == 3 }
        searched.findViewById<EditText>(CommonR.id.et_search_view).apply { setText("门窗"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        Screens.waitFor { found.adapter?.itemCount == 1 }
        assertEquals(listOf("南京河西商品住宅项目"), Screens.rows(found, R.id.tvChargeName))
    }

    /** Backing out of the advanced filter keeps the region it gave: a keyword search afterwards still looks only in 苏州市. */
    @Test
    fun backingOutOfTheFilterKeepsIt() {
        Screens.login()
        BackendServer.setVip("13800000001")
        val act = Screens.open(FollowListAct::class.java)
        val list = act.findViewById<RecyclerView>(R.id.company_list)
        Screens.waitFor { list.adapter?.itemCount == 3 }
        filterBySuzhou(act)
        Screens.waitFor { list.adapter?.itemCount == 1 }

        act.tap(CommonR.id.tv_action)
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        act.findViewById<EditText>(CommonR.id.et_search_view).apply { setText("门窗"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertTrue(Screens.waitFor { act.findViewById<TextView>(BaseR.id.status_hint_content)?.takeIf { it.isShown }?.text?.toString() == "暂无数据" })
    }
}
