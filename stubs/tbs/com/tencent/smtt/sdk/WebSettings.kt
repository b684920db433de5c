/*
 * Stand-in for Tencent X5's WebSettings (com.tencent.smtt.sdk): X5's settings handed on to the
 * android.webkit.WebSettings of the system WebView inside X5's WebView, its enums mapped by name.
 */
package com.tencent.smtt.sdk

class WebSettings(private val settings: android.webkit.WebSettings) {
    enum class LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    enum class PluginState { ON, ON_DEMAND, OFF }

    var javaScriptEnabled: Boolean
        get() = settings.javaScriptEnabled
        set(value) { settings.javaScriptEnabled = value }
    var javaScriptCanOpenWindowsAutomatically: Boolean
        get() = settings.javaScriptCanOpenWindowsAutomatically
        set(value) { settings.javaScriptCanOpenWindowsAutomatically = value }
    var allowFileAccess: Boolean
        get() = settings.allowFileAccess
        set(value) { settings.allowFileAccess = value }
    var layoutAlgorithm: LayoutAlgorithm
        get() = LayoutAlgorithm.valueOf(settings.layoutAlgorithm.name)
        set(value) { settings.layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.valueOf(value.name) }
    var builtInZoomControls: Boolean
        get() = settings.builtInZoomControls
        set(value) { settings.builtInZoomControls = value }
    var displayZoomControls: Boolean
        get() = settings.displayZoomControls
        set(value) { settings.displayZoomControls = value }
    var useWideViewPort: Boolean
        get() = settings.useWideViewPort
        set(value) { settings.useWideViewPort = value }
    var loadWithOverviewMode: Boolean
        get() = settings.loadWithOverviewMode
        set(value) { settings.loadWithOverviewMode = value }
    var domStorageEnabled: Boolean
        get() = settings.domStorageEnabled
        set(value) { settings.domStorageEnabled = value }
    var databaseEnabled: Boolean
        get() = settings.databaseEnabled
        set(value) { settings.databaseEnabled = value }
    var cacheMode: Int
        get() = settings.cacheMode
        set(value) { settings.cacheMode = value }
    var defaultFontSize: Int
        get() = settings.defaultFontSize
        set(value) { settings.defaultFontSize = value }

    fun setSupportZoom(support: Boolean) = settings.setSupportZoom(support)

    fun setSupportMultipleWindows(support: Boolean) = settings.setSupportMultipleWindows(support)

    fun setAppCacheEnabled(enabled: Boolean) = settings.setAppCacheEnabled(enabled)

    fun setAppCacheMaxSize(size: Long) = settings.setAppCacheMaxSize(size)

    fun setGeolocationEnabled(enabled: Boolean) = settings.setGeolocationEnabled(enabled)

    fun setGeolocationDatabasePath(path: String?) = settings.setGeolocationDatabasePath(path)

    fun setPluginState(state: PluginState) = settings.setPluginState(android.webkit.WebSettings.PluginState.valueOf(state.name))

    companion object {
        const val LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE
    }
}
