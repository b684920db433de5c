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
import com.fenvenor.android.bid.R
import com.fenvenor.android.bid.act.BidDetailAct
import com.fenvenor.android.bid.act.BidListAct
import com.fenvenor.android.bid.act.BidSearchAct
import com.fenvenor.android.common.R as CommonR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BiddingsTest {
    @After
    fun stop() = Screens.stop()

    /** The bidding list from the home tile, a keyword search (a blank one is refused), a bidding's detail page and screen, collected there (the screen reopens as collected). */
    @Test
    fun listSearchAndDetail() {
        Screens.signIn()
        val list = route(BidListAct::class.java, "/group_bid/com/fenvenor/android/bid/act/BidListAct")
        val rows = list.findViewById<RecyclerView>(R.id.company_list)
        assertEquals(6, rows.awaitRows(6))
        list.findViewById<View>(R.id.searchView).tap()
        assertEquals(BidSearchAct::class.java.name, Screens.started()?.component?.className)

        list.findViewById<View>(CommonR.id.tv_action).tap()
        val search = forResult(list, BidSearchAct::class.java)
        search.findViewById<View>(CommonR.id.tv_search).tap()
        assertEquals("搜索条件为空", Screens.toast())
        assertFalse(search.isFinishing)
        search.findViewById<EditText>(CommonR.id.et_search_view).setText("南山")
        search.findViewById<View>(CommonR.id.tv_search).tap()
        deliverResult(list, search)
        awaitMain { rows.adapter!!.itemCount == 2 }
        assertTrue(rows.texts().contains("深圳南山人才公寓施工招标"))

        rows.getChildAt(0).findViewById<View>(R.id.item_view).tap()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getBundleExtra("bundle_name")!!
        assertTrue(page.getString("web_url")!!.endsWith("/mp/bidding/T5005?refer=android"))

        collectIsKept({ route(BidDetailAct::class.java, "/group_bid/com/fenvenor/android/bid/act/BidDetailAct") { putString("detail_content_id", "T5005") } },
            "深圳南山人才公寓施工招标", R.id.sel_project, R.id.sel_sample_project)
    }
}
