/*
 * Exposes four methods to page JavaScript through @JavascriptInterface, and each forwards its raw
 * JSON string, unparsed, to the matching listener callback. Any call made while listener is null
 * is silently dropped.
 */
package com.fenvenor.android.common.view

import android.webkit.JavascriptInterface

/**
 * listener is a var, so it can be replaced or cleared after the bridge is registered.
 */
open class JsBridge(var listener: JsBridgeListener?) {

    @JavascriptInterface
    open fun goCompanyDetail(jsonData: String) {
        listener?.onGoCompanyDetail(jsonData)
    }

    @JavascriptInterface
    open fun goUse(jsonData: String) {
        listener?.onGoUse(jsonData)
    }

    @JavascriptInterface
    open fun jumpTo(jsonData: String) {
        listener?.onJumpTo(jsonData)
    }

    @JavascriptInterface
    open fun thinkAgain(jsonData: String) {
        listener?.onThinkAgain(jsonData)
    }

    interface JsBridgeListener {

        fun onThinkAgain(jsonData: String)

        fun onJumpTo(jsonData: String)

        fun onGoUse(jsonData: String)

        fun onGoCompanyDetail(jsonData: String)

    }
}
