package com.fenvenor.android

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.fenvenor.android.act.MainAct
import com.fenvenor.android.follow.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentFollowMainTest {
    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty("api.url.release")
    }

    @Test
    fun tabTwoShowsTheFollowedProjectsAndTheSharedPool() {
        Screens.signIn()
        // Both pages are the CRM's, which serves enterprise members only.
        BackendServer.setVip("13800000001")

        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        main.findViewById<ViewGroup>(com.fenvenor.android.R.Id.tab_main).getChildAt(2).performClick()
        awaitMain { main.supportFragmentManager.fragments.any { it is FragmentFollowMain && it.isResumed } }
        val page = main.supportFragmentManager.fragments.filterIsInstance<FragmentFollowMain>().single()

        val tabs = page.vb.tabLayout
        assertEquals(listOf("项目跟进", "公海"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        awaitMain { rows(page.childFragmentManager.fragments.filterIsInstance<FollowFragment>().firstOrNull()) > 0 }
        tabs.getTabAt(1)!!.select()
        awaitMain { rows(page.childFragmentManager.fragments.filterIsInstance<HighSeasFragment>().firstOrNull()) > 0 }
    }

    private fun rows(page: Fragment?) = page?.view?.findViewById<RecyclerView>(R.id.company_list)?.adapter?.itemCount ?: 0
}
