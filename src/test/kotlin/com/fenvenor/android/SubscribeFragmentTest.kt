package com.fenvenor.android

import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import app.util.MmkvStore
import com.fenvenor.android.common.view.JsBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscribeFragmentTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Subscribed projects: the page opens with the session's token cookie, and its JS calls open the app's screens. */
    @Test
    fun subscribedPageWithTokenAndJsBridge() {
        val page = "http://127.0.0.1:${Screens.port}/m/"
        System.setProperty("mp.url.release", page)
        MmkvStore.put("key_token", "t-1")
        val host = Screens.open(FragmentActivity::class.java)
        val fragment = SubscribeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Screens.idle()

        val web = shadowOf(fragment.vb.webview.view)
        assertEquals(page + "subscription/0?refer=android", web.lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(web.lastLoadedUrl).contains("fenvenor_app_token=t-1"))

        val js = web.getJavascriptInterface("android") as JsBridge
        js.jumpTo("""{"url":"/group_project/com/fenvenor/android/project/act/ProjectDetailAct","params":{"detail_content_id":"p-7","page":2}}""")
        val detail = Screens.started()!!
        assertEquals("com.fenvenor.android.project.act.ProjectDetailAct", detail.component?.className)
        assertEquals("p-7", detail.getBundleExtra("bundle_name")?.getString("detail_content_id"))
        assertEquals(2L, detail.getBundleExtra("bundle_name")?.getLong("page"))

        js.goCompanyDetail("""{"companyId":"c-3","jumpFlag":"company"}""")
        val company = Screens.started()!!
        assertEquals("com.fenvenor.android.company.act.CompanyDetailAct", company.component?.className)
        assertEquals("c-3", company.getBundleExtra("bundle_name")?.getString("detail_content_id"))
    }
}
