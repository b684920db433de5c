package com.fenvenor.android.feature

import com.fenvenor.android.route
import com.fenvenor.android.awaitMain
import com.fenvenor.android.awaitRows
import com.fenvenor.android.texts
import com.fenvenor.android.deliverResult
import com.fenvenor.android.forResult
import com.fenvenor.android.tap
import com.fenvenor.android.Screens
import com.fenvenor.android.collectIsKept
import android.view.View
import android.widget.EditText
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.tender.R
import com.fenvenor.android.tender.act.SearchTenderAct
import com.fenvenor.android.tender.act.TenderDetailAct
import com.fenvenor.android.tender.act.TenderSearchAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BidWinsTest {
    @After
    fun stop() = Screens.stop()

    /** The bid-win list from the home tile, a keyword search (a blank one is refused), a bid-win's detail page and screen, collected there (the screen reopens as collected). */
    @Test
    fun listSearchAndDetail() {
        Screens.signIn()
        val list = route(SearchTenderAct::class.java, "/group_tender/com/fenvenor/android/tender/act/SearchTenderAct")
        val rows = list.findViewById<RecyclerView>(R.id.company_list)
        assertEquals(6, rows.awaitRows(6))

        list.findViewById<View>(CommonR.id.tv_action).tap()
        val search = forResult(list, TenderSearchAct::class.java)
        search.findViewById<View>(CommonR.id.tv_search).tap()
        assertEquals("搜索条件为空", Screens.toast())
        assertFalse(search.isFinishing)
        search.findViewById<EditText>(CommonR.id.et_search_view).setText("天河")
        search.findViewById<View>(CommonR.id.tv_search).tap()
        deliverResult(list, search)
        awaitMain { rows.adapter!!.itemCount == 2 }
        assertTrue(rows.texts().contains("广州天河医院新院区总承包"))

        rows.getChildAt(0).findViewById<View>(R.id.item_view).tap()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getBundleExtra("bundle_name")!!
        assertTrue(page.getString("web_url")!!.endsWith("/mp/bidwin/B4005?refer=android"))

        collectIsKept({ route(TenderDetailAct::class.java, "/group_tender/com/fenvenor/android/tender/act/TenderDetailAct") { putString("detail_content_id", "B4005") } },
            "广州天河医院新院区总承包", R.id.sel_project, R.id.sel_sample_project)
    }
}
