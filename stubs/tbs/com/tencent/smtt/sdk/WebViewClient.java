/*
 * Stand-in for Tencent X5's WebViewClient (com.tencent.smtt.sdk). X5's WebView hands android.webkit's client
 * events on to it; the defaults do what android.webkit.WebViewClient's do.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
