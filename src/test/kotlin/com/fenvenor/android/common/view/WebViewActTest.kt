package com.fenvenor.android.common.view

import com.fenvenor.android.startedActivity
import android.webkit.CookieManager
import androidx.startup.InitializationProvider
import app.api.ApiUrls
import app.util.MmkvStore
import com.fenvenor.android.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActTest {
    @Test
    fun loadsTheCallersPageWithTheSignedInUsersToken() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        MmkvStore.put("key_token", "t-1")
        val url = ApiUrls.mpUrl + "bidwin/1?refer=android"

        WebViewAct.start(url, "中标详情", true, "1", "一号楼")
        val act = startedActivity(WebViewAct::class.java)

        assertEquals(url, shadowOf(act.findViewById<WebKitView>(R.id.webview).view).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(url).startsWith("fenvenor_app_token=t-1&"))
        val title = act.findViewById<TitleBar>(R.id.head_Banner)
        assertEquals("中标详情", title.title)
        assertEquals("分享", title.actionView.text.toString())

        val foreign = "https://news.example.org/item/1"
        WebViewAct.start(foreign, "资讯")
        startedActivity(WebViewAct::class.java)
        assertNull(CookieManager.getInstance().getCookie(foreign))
    }
}
