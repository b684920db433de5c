/*
 * Tencent X5 WebView subclass that applies one fixed configuration from every constructor.
 * JavaScript, file access, zoom, DOM storage, databases, geolocation and caching are switched on
 * in the settings, and then a WebKitViewClient and a chrome client are attached. The chrome client
 * replaces the default JavaScript alert, confirm and prompt dialogs, and the geolocation prompts,
 * with the app's popup dialogs, and passes the user's choice back through the result or callback
 * objects. Each constructor must assign the private context before initWebSettings runs, because
 * that method reads it.
 */
package com.fenvenor.android.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.util.AttributeSet
import cn.dordano.base.popup.PopupHelper
import cn.dordano.base.popup.buildConfirm
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

open class WebKitView : WebView {
    /**
     * Shadows View.getContext inside this class. Because it is lateinit, reading it before a
     * constructor assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    constructor(context: Context) : super(context) {
        this.context = getContext()
        initWebSettings()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = getContext()
        initWebSettings()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.context = getContext()
        initWebSettings()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebSettings() {
        setBackgroundColor(Color.parseColor("#ffffff"))
        requestFocus()
        requestFocusFromTouch()
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY)
        // In layout editor previews the settings block is skipped, but the background, focus,
        // debugging flag and clients are still applied.
        if (!isInEditMode) {
            this.settings?.also { settings ->
                //设置支持JavaScript
                settings.javaScriptEnabled = true
                //允许js自动打开窗口
                settings.javaScriptCanOpenWindowsAutomatically = true
                //是否允许访问文件
                settings.allowFileAccess = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = false // 隐藏缩放按钮
                settings.useWideViewPort = true // 扩大比例的缩放
                settings.loadWithOverviewMode = true // 自适应屏幕

                settings.setSupportMultipleWindows(true) // 支持多窗口
                settings.setAppCacheEnabled(true) // 启动缓存
                settings.setAppCacheMaxSize(Long.MAX_VALUE) // 设置缓存大小
                settings.domStorageEnabled = true // 启用DOM存储
                settings.setGeolocationEnabled(true) // 启动定位
                // Geolocation data is kept in an app-private directory named database, which
                // getDir creates if it does not exist.
                settings.setGeolocationDatabasePath(
                    context.applicationContext.getDir("database", Context.MODE_PRIVATE).path
                )

                settings.setPluginState(WebSettings.PluginState.ON_DEMAND) // 支持插件

                settings.cacheMode = WebSettings.LOAD_NO_CACHE //关闭webview中缓存

                settings.defaultFontSize = 16
                settings.displayZoomControls = false
                settings.databaseEnabled = true
            }
        }

        // Remote content debugging is on only when the app is built debuggable. For example, flags
        // with FLAG_DEBUGGABLE set give true, and a build without it gives false.
        setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // Every URL navigation in this view is routed through WebKitViewClient.
        setWebViewClient(WebKitViewClient())
        setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                // The default handling runs first. The app dialog appears only when both origin
                // and callback are present.
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                if (origin == null || callback == null) {
                    return
                }
                PopupHelper.show(context, content = "$origin 请求获取您的位置信息") {
                    // Confirming grants access with retain set to false, so the grant is not
                    // remembered and the next request asks again.
                    callback.invoke(origin, true, false)
                }
            }


            // Returning true tells the WebView that the app will settle result itself, so both
            // buttons end in confirm or cancel, which releases the page's waiting alert call. A
            // null message falls back to the default handling.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                if (message != null) {
                    buildConfirm(context, content = message, cancelAction = { result?.cancel() }) {
                        confirmAlert(result)
                    }
                    return true
                }
                return super.onJsAlert(view, url, message, result)
            }

            private fun confirmAlert(result: JsResult?) {
                result?.confirm()
            }

            // Same pattern as onJsAlert: cancel makes the page's confirm call return false, and
            // confirm makes it return true.
            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                if (message != null) {
                    buildConfirm(context, content = message, cancelAction = { result?.cancel() }) {
                        confirmDialog(result)
                    }
                    return true
                }
                return super.onJsConfirm(view, url, message, result)
            }

            private fun confirmDialog(result: JsResult?) {
                result?.confirm()
            }

            // Shows the prompt message in the same confirm dialog; defaultValue is not used here.
            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                if (message != null) {
                    buildConfirm(context, content = message, cancelAction = { result?.cancel() }) {
                        confirmPrompt(result)
                    }
                    return true
                }
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            private fun confirmPrompt(result: JsPromptResult?) {
                result?.confirm()
            }
        })

    }
}
