/*
 * Keeps every link navigation inside the same view by loading it there and reporting it as
 * handled.
 */
package com.fenvenor.android.common.view

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebKitViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        view?.loadUrl(url)
        return true
    }

}
