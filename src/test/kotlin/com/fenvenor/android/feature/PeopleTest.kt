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
import android.widget.EditText
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.fenvenor.android.project.R as ProjectR
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.person.R
import com.fenvenor.android.person.act.PersonListAct
import com.fenvenor.android.person.act.PersonMoreSearchAct
import com.fenvenor.android.common.entity.SearchPersonDto
import com.fenvenor.android.person.act.PersonSearchAct
import com.fenvenor.android.project.act.PersonDetailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PeopleTest {
    @After
    fun stop() = Screens.stop()

    /** The people list from the home tile, a name search (a blank one is refused), a person's detail, its mark (marked, unmarked, marked again). */
    @Test
    fun listSearchAndDetail() {
        Screens.signIn()
        val list = route(PersonListAct::class.java, "/person_search/com/fenvenor/android/person/act/PersonListAct")
        val rows = list.findViewById<RecyclerView>(R.id.company_list)
        assertEquals(8, rows.awaitRows(8))

        list.findViewById<android.view.View>(CommonR.id.tv_action).tap()
        val search = forResult(list, PersonSearchAct::class.java)
        search.findViewById<android.view.View>(CommonR.id.tv_search).tap()
        assertEquals("搜索条件为空", Screens.toast())
        assertFalse(search.isFinishing)
        search.findViewById<EditText>(CommonR.id.et_search_view).setText("王磊")
        search.findViewById<android.view.View>(CommonR.id.tv_search).tap()
        assertTrue(search.isFinishing)
        deliverResult(list, search)
        awaitMain { rows.adapter!!.itemCount == 1 }
        assertTrue(rows.texts().contains("王磊"))

        rows.getChildAt(0).findViewById<android.view.View>(R.id.item_view).tap()
        val detail = startedActivity(PersonDetailAct::class.java)
        awaitMain { detail.window.decorView.texts().contains("王磊") }
        assertTrue(detail.window.decorView.texts().contains("江苏置业发展有限公司"))

        val mark = detail.findViewById<TextView>(ProjectR.id.mark_txt)
        awaitMain { mark.currentTextColor == detail.getColor(CommonR.color.color_009588) }
        for (shown in listOf("已合作人员", "标记为已合作人员", "已合作人员")) {
            detail.findViewById<android.view.View>(ProjectR.id.mark_layout).tap()
            awaitMain { mark.text == shown }
        }
    }

    /** The advanced search offers its company-type picker on first open; 重置 empties the fields, and the search sends none of their words. */
    @Test
    fun advancedSearchReset() {
        Screens.signIn()
        val list = route(PersonListAct::class.java, "/person_search/com/fenvenor/android/person/act/PersonListAct")
        list.findViewById<android.view.View>(R.id.more_plat).tap()
        val more = forResult(list, PersonMoreSearchAct::class.java)
        assertTrue(more.findViewById<android.view.View>(R.id.company_sel).isShown)
        more.findViewById<EditText>(R.id.key_word).setText("恒信")
        more.findViewById<android.view.View>(R.id.clear_btn).tap()
        assertTrue(more.findViewById<android.view.View>(R.id.key_word).isShown)
        more.findViewById<android.view.View>(R.id.search_btn).tap()
        assertEquals("", shadowOf(more).resultIntent.getBundleExtra("bundle_name")!!.getParcelable<SearchPersonDto>("person_search")!!.companyKeyword)
    }

    /** A filter set from the search screen's title action goes back to the list through the search screen. */
    @Test
    fun filterFromTheSearchScreen() {
        Screens.signIn()
        val list = route(PersonListAct::class.java, "/person_search/com/fenvenor/android/person/act/PersonListAct")
        list.findViewById<android.view.View>(CommonR.id.tv_action).tap()
        val search = forResult(list, PersonSearchAct::class.java)
        search.findViewById<android.view.View>(CommonR.id.tv_action).tap()
        val more = forResult(search, PersonMoreSearchAct::class.java)
        more.findViewById<EditText>(R.id.key_word).setText("恒信")
        more.findViewById<android.view.View>(R.id.search_btn).tap()
        deliverResult(search, more)
        assertTrue(search.isFinishing)
        assertEquals("恒信", shadowOf(search).resultIntent.getBundleExtra("bundle_name")!!.getParcelable<SearchPersonDto>("person_search")!!.companyKeyword)
    }

    /** A person's phone, opened as the list opens it: the numbers are listed, and only a VIP's tap dials one. */
    @Test
    fun phoneReveal() {
        Screens.signIn()
        val detail = route(PersonDetailAct::class.java, "/group_project/com/fenvenor/android/project/act/PersonDetailAct") { putString("detail_person_id", "P2008") }
        awaitMain { detail.window.decorView.texts().contains("王磊") }
        assertTrue(detail.findViewById<android.view.View>(ProjectR.id.phone_layout).isShown)
        detail.findViewById<android.view.View>(ProjectR.id.phone_txt).tap()
        assertEquals(1, detail.findViewById<RecyclerView>(ProjectR.id.phone_list).awaitRows(1))
        detail.findViewById<RecyclerView>(ProjectR.id.phone_list).getChildAt(0).findViewById<android.view.View>(CommonR.id.phone_img).tap()
        val dialled = { Screens.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action == Intent.ACTION_DIAL } }
        assertFalse(dialled())
        BackendServer.setVip("13800000001")
        detail.findViewById<RecyclerView>(ProjectR.id.phone_list).getChildAt(0).findViewById<android.view.View>(CommonR.id.phone_img).tap()
        assertTrue(dialled())
        assertEquals("tel:13911110008", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
    }
}
