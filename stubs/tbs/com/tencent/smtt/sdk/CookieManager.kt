/*
 * Stand-in for Tencent X5's CookieManager (com.tencent.smtt.sdk): handed on to android.webkit.CookieManager,
 * whose cookies the system WebView inside X5's WebView uses.
 */
package com.tencent.smtt.sdk

class CookieManager private constructor(private val manager: android.webkit.CookieManager) {
    fun setAcceptCookie(accept: Boolean) = manager.setAcceptCookie(accept)

    fun setCookie(url: String, value: String) = manager.setCookie(url, value)

    fun flush() = manager.flush()

    companion object {
        /** Wraps the system's own instance each time, so that a new process (each test's app) gets its own. */
        @JvmStatic
        fun getInstance() = CookieManager(android.webkit.CookieManager.getInstance())
    }
}
