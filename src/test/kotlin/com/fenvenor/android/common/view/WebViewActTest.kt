package com.fenvenor.android.common.view

import android.webkit.CookieManager
import androidx.startup.InitializationProvider
import app.awaitMain
import app.util.MmkvStore
import com.fenvenor.android.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun loadsTheCallersPageWithTheSignedInUsersToken() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        MmkvStore.put("key_token", "t-1")
        val url = "http://127.0.0.1/bidwin/1?refer=android"

        WebViewAct.start(url, "中标详情", true, "1", "一号楼")
        var intent = shadowOf(app).nextStartedActivity
        // TheRouter reads its route map on its own threads; the screen opens once it is ready.
        awaitMain { intent != null || shadowOf(app).nextStartedActivity.also { intent = it } != null }
        val act = Robolectric.buildActivity(WebViewAct::class.java, intent).setup().get()

        val web = act.findViewById<WebKitView>(R.id.webview)
        assertEquals(url, shadowOf(web.view).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(url).startsWith("fenvenor_app_token=t-1&"))
        assertEquals("中标详情", act.findViewById<TitleBar>(R.id.head_Banner).title)
        assertEquals("分享", act.findViewById<TitleBar>(R.id.head_Banner).actionView.text.toString())
    }
}
