package com.fenvenor.android.common.view

import android.webkit.JsResult
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.api.ApiUrls
import cn.dordano.base.R as BaseR
import com.fenvenor.android.Screens
import com.fenvenor.android.startedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebKitViewTest {
    /** A page's confirm() shows the app's dialog; its labelled cancel button answers the page. */
    @Test
    fun aPagesConfirmIsAnsweredByCancel() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        WebViewAct.start(ApiUrls.mpUrl + "project/1", "项目详情")
        val web = WebKitView(startedActivity(WebViewAct::class.java))
        val result = JsResult {}

        shadowOf(web.view).webChromeClient.onJsConfirm(web.view, web.url, "确定删除该跟进记录？", result)
        assertEquals("取消", Screens.shown<TextView>(BaseR.id.tv_cancel).text.toString())
        Screens.tapInWindows(BaseR.id.tv_cancel)
        assertTrue(shadowOf(result).wasCancelled())
    }
}
