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
    /** Job 13: the company list from the home tile, a keyword search (a blank one is refused), a company's detail. */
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
    }
}
