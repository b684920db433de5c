package com.fenvenor.android.common.view

import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebKitViewClientTest {
    @Test
    fun aLinkTappedInThePageOpensInTheSameView() {
        val view = WebView(RuntimeEnvironment.getApplication())
        val url = "https://example.org/project/1"

        assertTrue(WebKitViewClient().shouldOverrideUrlLoading(view, url))
        assertEquals(url, view.url)
    }
}
