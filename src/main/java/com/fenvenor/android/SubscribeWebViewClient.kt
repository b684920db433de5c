/*
 * Hands every URL this client sees to WebViewAct and cancels the load here, choosing a title by
 * the first matching substring. The three detail cases also pass the URL's last 19 characters,
 * which throws for shorter URLs.
 */
package com.fenvenor.android

import com.fenvenor.android.common.view.WebViewAct
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class SubscribeWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // 在这里处理页面跳转逻辑，如拦截某些URL等
        if (url.contains("bidding")) {
            WebViewAct.start(url, "招标详情", true, url.substring(url.length - 19, url.length))
        } else if (url.contains("bidWin")) {
            WebViewAct.start(url, "中标详情", true, url.substring(url.length - 19, url.length))
        } else if (url.contains("ject")) {
            WebViewAct.start(url, "项目详情", true, url.substring(url.length - 19, url.length))
        } else {
            WebViewAct.start(url, "设置")
        }
        return true
    }
}
