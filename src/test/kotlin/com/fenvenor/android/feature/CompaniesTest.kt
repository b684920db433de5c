package com.fenvenor.android.feature

import com.fenvenor.android.startedActivity
import com.fenvenor.android.route
import com.fenvenor.android.awaitMain
import com.fenvenor.android.awaitRows
import com.fenvenor.android.texts
import com.fenvenor.android.deliverResult
import com.fenvenor.android.forResult
import com.fenvenor.android.tap
import com.fenvenor.android.Screens
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.fenvenor.android.company.fragment.ContactFragment
import com.drake.brv.PageRefreshLayout
import com.google.android.material.tabs.TabLayout
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.company.R
import com.fenvenor.android.company.act.CompanyDetailAct
import com.fenvenor.android.company.act.CompanyListAct
import com.fenvenor.android.company.act.CompanySearchAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompaniesTest {
    @After
    fun stop() = Screens.stop()

    /** The company list from the home tile, a keyword search (a blank one is refused), a company's detail with its tabs, and monitoring (refused to non-members, then on and off). */
    @Test
    fun listSearchAndDetail() {
        Screens.signIn()
        val list = route(CompanyListAct::class.java, "/group_search/com/fenvenor/android/search/act/CompanyListAct")
        val rows = list.findViewById<RecyclerView>(R.id.company_list)
        assertEquals(6, rows.awaitRows(6))

        list.findViewById<View>(CommonR.id.tv_action).tap()
        val search = forResult(list, CompanySearchAct::class.java)
        search.findViewById<View>(CommonR.id.tv_search).tap()
        assertEquals("搜索条件为空", Screens.toast())
        assertFalse(search.isFinishing)
        search.findViewById<EditText>(CommonR.id.et_search_view).setText("置业")
        search.findViewById<View>(CommonR.id.tv_search).tap()
        deliverResult(list, search)
        awaitMain { rows.adapter!!.itemCount == 1 }
        assertTrue(rows.texts().contains("江苏置业发展有限公司"))

        rows.getChildAt(0).findViewById<View>(R.id.item_view).tap()
        val detail = startedActivity(CompanyDetailAct::class.java)
        awaitMain { detail.window.decorView.texts().contains("江苏置业发展有限公司") }

        val tabs = detail.findViewById<TabLayout>(R.id.chargeTab)
        assertEquals(listOf("参与项目", "发起招标", "中标项目", "联系人", "常合作企业"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(CommonR.id.tab_title).text.toString() })
        tabs.getTabAt(3)!!.select()
        val contacts = detail.supportFragmentManager.fragments.filterIsInstance<ContactFragment>().single().requireView().findViewById<RecyclerView>(CommonR.id.company_list)
        assertEquals(2, contacts.awaitRows(2))
        assertTrue(contacts.texts().contains("李强") && contacts.texts().contains("王磊"))

        val monitor = detail.findViewById<TextView>(R.id.focus_on)
        assertEquals("监控该企业", monitor.text.toString())
        detail.findViewById<View>(R.id.monitor_layout).tap()
        assertFalse(Screens.waitFor { monitor.text == "已监控该企业" })
        BackendServer.setVip("13800000001")
        for (shown in listOf("已监控该企业", "监控该企业")) {
            detail.findViewById<View>(R.id.monitor_layout).tap()
            awaitMain { monitor.text == shown }
        }
    }

    /** A contact's numbers revealed, then the contacts pulled to refresh: the people are listed again. */
    @Test
    fun contactsRefreshAfterARevealedNumber() {
        Screens.signIn()
        val detail = route(CompanyDetailAct::class.java, "/group_search/com/fenvenor/android/search/act/CompanyDetailAct") { putString("detail_content_id", "C1003") }
        awaitMain { detail.window.decorView.texts().contains("江苏置业发展有限公司") }
        detail.findViewById<TabLayout>(R.id.chargeTab).getTabAt(3)!!.select()
        val page = detail.supportFragmentManager.fragments.filterIsInstance<ContactFragment>().single().requireView()
        val contacts = page.findViewById<RecyclerView>(CommonR.id.company_list)
        assertEquals(2, contacts.awaitRows(2))
        contacts.getChildAt(0).findViewById<View>(R.id.tel_txt).tap()
        awaitMain { contacts.getChildAt(0).findViewById<View>(R.id.tel_list).isShown }
        page.findViewById<PageRefreshLayout>(CommonR.id.swipeLayout).refresh()
        assertTrue(Screens.waitFor { contacts.adapter!!.itemCount == 2 })
        assertFalse(page.findViewById<View>(CommonR.id.no_data).isShown)
    }

    /** A company's mark, opened as the list opens it: a marked company is unmarked, then marked again. */
    @Test
    fun mark() {
        Screens.signIn()
        val detail = route(CompanyDetailAct::class.java, "/group_search/com/fenvenor/android/search/act/CompanyDetailAct") { putString("detail_content_id", "C1003") }
        val mark = detail.findViewById<TextView>(R.id.MarkCompanyDetail)
        awaitMain { detail.window.decorView.texts().contains("江苏置业发展有限公司") }
        assertEquals("已合作企业", mark.text.toString())
        for (shown in listOf("标记为已合作企业", "已合作企业")) {
            detail.findViewById<View>(R.id.MarkCompanyDetailLayout).tap()
            awaitMain { mark.text == shown }
        }
    }
}
