package com.fenvenor.android

import android.webkit.CookieManager
import android.view.ViewGroup
import com.fenvenor.android.act.MainAct
import app.util.MmkvStore
import com.fenvenor.android.common.view.JsBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** Subscribed projects (tab 1): the page opens with the session's token cookie, and its JS calls open the app's screens; a call for no screen is only shown; a link for another app leaves the main screen open. */
    @Test
    fun subscribedPageWithTokenAndJsBridge() {
        val page = "http://127.0.0.1:${Screens.port}/m/"
        System.setProperty("mp.url.release", page)
        Screens.login()
        val main = Screens.open(MainAct::class.java)
        Screens.tap(main.findViewById<ViewGroup>(R.id.tab_main).getChildAt(1))
        awaitMain { main.supportFragmentManager.fragments.any { it is SubscribeFragment && it.isResumed } }
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<SubscribeFragment>().single()

        val web = shadowOf(fragment.vb.webview.view)
        assertEquals(page + "subscription/0?refer=android", web.lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(web.lastLoadedUrl).contains("fenvenor_app_token=${MmkvStore.getString("key_token")}&"))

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

        val unknown = """{"jumpFlag":"map"}"""
        js.goCompanyDetail(unknown)
        assertEquals(unknown, Screens.toast(unknown))

        web.webViewClient.shouldOverrideUrlLoading(fragment.vb.webview.view, "weixin://dl/business")
        assertFalse(main.isFinishing)
    }
}
