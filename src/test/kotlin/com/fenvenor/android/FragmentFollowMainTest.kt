package com.fenvenor.android

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.awaitMain
import backend.BackendServer
import com.fenvenor.android.follow.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.fenvenor.android.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class FragmentFollowMainTest {
    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty("api.url.release")
    }

    @Test
    fun showsTheFollowedProjectsAndTheSharedPool() {
        signInAtBackend()
        // Both pages are the CRM's, which serves enterprise members only.
        BackendServer.setVip("13800000001")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        host.get().setTheme(CommonR.style.AppTheme)
        val page = FragmentFollowMain()
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val tabs = page.vb.tabLayout
        assertEquals(listOf("项目跟进", "公海"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        awaitMain { rows(page.childFragmentManager.fragments.filterIsInstance<FollowFragment>().firstOrNull()) > 0 }
        tabs.getTabAt(1)!!.select()
        awaitMain { rows(page.childFragmentManager.fragments.filterIsInstance<HighSeasFragment>().firstOrNull()) > 0 }
    }

    private fun rows(page: Fragment?) = page?.view?.findViewById<RecyclerView>(R.id.company_list)?.adapter?.itemCount ?: 0
}
