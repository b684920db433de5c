package com.fenvenor.android.act

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.frament.TargetFragment
import com.fenvenor.android.frament.TargetProjectFragment
import com.fenvenor.android.work.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.fenvenor.android.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    private fun projects(act: FragmentActivity): RecyclerView {
        Screens.waitFor { act.supportFragmentManager.fragments.any { it is TargetFragment && it.isResumed } }
        val list = act.supportFragmentManager.fragments.filterIsInstance<TargetFragment>().first().requireView().findViewById<RecyclerView>(R.id.company_list)
        Screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** Collections and browse history: each lists the user's own projects; the collect search keeps its words, a blank one is refused. */
    @Test
    fun collectionsHistoryAndSearch() {
        Screens.login()
        // reached from the main screen, whose follow tab (looked at first) stays open behind
        val main = Screens.open(MainAct::class.java)
        Screens.tap(main.findViewById<ViewGroup>(com.fenvenor.android.R.id.tab_main).getChildAt(2))
        val collected = Screens.open(MyCollectListAct::class.java)
        assertEquals(2, projects(collected).adapter!!.itemCount)
        val browsed = Screens.open(BrowseListAct::class.java)
        assertEquals(2, projects(browsed).adapter!!.itemCount)

        // a look at the other tabs first: every tab's refresh goes out on the same bus as the search
        val tabs = collected.findViewById<TabLayout>(R.id.chargeTab)
        tabs.getTabAt(1)!!.select()
        tabs.getTabAt(0)!!.select()
        collected.tap(CommonR.id.tv_action)
        val searchPage = Screens.started()!!
        assertEquals(CollectSearchAct::class.java.name, searchPage.component?.className)
        val search = Screens.open(CollectSearchAct::class.java, searchPage)
        val input = search.findViewById<EditText>(CommonR.id.et_search_view)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("搜索条件为空", Screens.toast())
        input.setText("河西")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(search.isFinishing)
        Screens.waitFor { projects(collected).adapter!!.itemCount == 1 }
        assertEquals(1, projects(collected).adapter!!.itemCount)

        val again = Screens.open(CollectSearchAct::class.java)
        assertEquals(listOf("河西"), Screens.rows(again.findViewById(R.id.ss_history), CommonR.id.tv_his_txt))
    }

    /** Collected bid-wins show their amounts (in 万) as 亿 from 10000 up: 48000 reads 4.8亿. */
    @Test
    fun collectedBidWinAmounts() {
        Screens.login()
        val collected = Screens.open(MyCollectListAct::class.java)
        collected.findViewById<TabLayout>(R.id.chargeTab).getTabAt(2)!!.select()
        Screens.waitFor { collected.supportFragmentManager.fragments.any { it is TargetProjectFragment && it.isResumed } }
        val list = collected.supportFragmentManager.fragments.filterIsInstance<TargetProjectFragment>().first().requireView().findViewById<RecyclerView>(R.id.company_list)
        Screens.waitFor { list.adapter?.itemCount == 2 }
        assertTrue(Screens.rows(list, R.id.money_total).contains("4.8亿"))
    }

    /** After a password login no login screen stays behind: the browse history's refresh opens no WeChat sign-up. */
    @Test
    fun loginLeavesNoLoginScreen() {
        val login = Screens.loginOnScreen()
        assertEquals(MainAct::class.java.name, Screens.started()?.component?.className)
        assertTrue(login.isFinishing)
        projects(Screens.open(BrowseListAct::class.java))
        assertNull(Screens.started())
    }
}
