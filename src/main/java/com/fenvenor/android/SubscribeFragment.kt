/*
 * Shows a web page in a WebView, sends the stored login token as a cookie, and mirrors the page's
 * load progress on progressBar1. Page callbacks write webProgress and post progressRunnable on
 * handler. The runnable steps progress toward webProgress one point per tick and fades the bar
 * once both reach 100; ProgressEndListener's message then brings control back to resetProgress.
 * The fragment is passed to JsBridge as its JsBridgeListener, and those handlers parse the JSON
 * they receive and open Navigator routes, the dialer, outside apps or WeChatLauncher. initLazyData
 * installs the clients before the first load so that load's callbacks are seen.
 */
package com.fenvenor.android

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View

import app.api.ApiUrls
import app.toast.JsonUtils
import app.toast.ToastUtils
import app.toast.ViewClickUtils
import app.util.MmkvStore
import cn.dordano.base.popup.PopupHelper

import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.view.JsBridge
import com.fenvenor.android.common.view.JsBridge.JsBridgeListener
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.subscribe.R
import com.fenvenor.android.subscribe.databinding.SubscribeWebFragmentBinding
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import logging.Logger

import java.util.Locale
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

import wechat.WeChatLauncher


import navigation.Navigator

import viewbinding.ViewBindingDelegate


class SubscribeFragment : BaseLazyFragmentCompat(R.layout.subscribe_web_fragment), JsBridgeListener {

    val vb by ViewBindingDelegate(SubscribeWebFragmentBinding::class.java)

    /**
     * Value currently drawn on the bar; advanced only by progressRunnable and set back to 0 only
     * by resetProgress.
     */
    var progress: Int = 0
    /**
     * Latest progress the page reported, from 0 to 100, which progress climbs toward.
     * resetProgress leaves it alone, so a new page climbs from 0 toward the old value until
     * onProgressChanged replaces it.
     */
    var webProgress: Int = 0
    /**
     * Built on the first fade and reused for later pages; resetProgress puts the bar's alpha back
     * to 1 so the next fade starts from visible.
     */
    var fadeAnimator: ObjectAnimator? = null
    /**
     * Milliseconds between progress ticks: 30 while loading, cut to 10 once the page reports 100,
     * and back to 30 on reset. Example: catching up from 40 to 100 takes 60 ticks, about 0.6 s at
     * 10 ms.
     */
    var progressDelay = 30
    /**
     * Runs on the main looper and is public because ProgressEndListener sends to it; every message
     * goes to resetProgress, whose false return lets Handler.handleMessage run as well.
     */
    val handler = Handler(Looper.getMainLooper()) { message ->
        resetProgress(message)
    }

    // 逐步推进进度条，页面加载完成且进度到100后淡出进度条
    private val progressRunnable: Runnable = object : Runnable {
        // Each tick moves progress one step toward webProgress and reposts itself. When the two
        // meet below 100 it stops reposting, and only the page-start and page-finish callbacks
        // post it again.
        override fun run() {
            // True unless both values are 100, that is, unless the bar has caught up with a
            // finished page.
            if (progress != webProgress || progress != 100) {
                if (progress == webProgress) {
                    return
                }
                // Keeps the bar within its max of 100. If progress ever runs past webProgress, it
                // climbs to 101 and is clamped here. webProgress is then forced to 100 so the next
                // tick takes the fade branch.
                if (progress > 100) {
                    progress = 100
                    webProgress = 100
                } else {
                    progress++
                }
                vb.progressBar1.setProgress(progress)
                handler.postDelayed(this, progressDelay.toLong())
            } else {
                if (fadeAnimator == null) {
                    fadeAnimator = ObjectAnimator.ofFloat(vb.progressBar1, "alpha", 1f, 0f)
                        .setDuration(500)
                    fadeAnimator?.addListener(ProgressEndListener(this@SubscribeFragment))
                }
                // Ticks that arrive while the fade is still running return here instead of
                // restarting it.
                if (fadeAnimator?.isRunning != false) {
                    return
                }
                fadeAnimator?.start()
            }
        }
    }

    /** 添加内容ID到Bundle */
    private fun addContentIdExtra(contentId: String, target: Bundle) {
        target.putString("detail_content_id", contentId)
    }

    private fun addPersonIdExtra(personId: String, target: Bundle) {
        target.putString("detail_person_id", personId)
    }

    /**
     * Stores the project id under the same detail_content_id key that addContentIdExtra uses for a
     * company id.
     */
    private fun addProjectContentIdExtra(projectId: String, target: Bundle) {
        target.putString("detail_content_id", projectId)
    }

    /**
     * Wires progress tracking, URL routing, downloads, popup windows, geolocation prompts and the
     * JavaScript bridge into vb.webview; it has to run before any loadUrl.
     */
    private fun setupWebView() {
        vb.progressBar1.setMax(100)

        vb.webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // A finished page counts as 100 even if onProgressChanged never reported it, and
                // the runnable is posted so the bar catches up and then fades.
                webProgress = 100
                handler.postDelayed(progressRunnable, progressDelay.toLong())
            }

            override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
                super.onPageStarted(view, s, bitmap)
                // 开始加载页面时显示进度条
                ViewClickUtils.show(vb.progressBar1)
                // Starts stepping for the new page; after a completed reset, progress is 0 here.
                handler.postDelayed(progressRunnable, progressDelay.toLong())
            }

            // Order matters: app-scheme links are consumed first, http and https go to the default
            // handling, and tel: links are swallowed. Anything else is handed to an outside app,
            // so a mailto: link becomes an ACTION_VIEW intent and is never loaded by the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Logger.debug("跳转URL=$url")
                if (handleAppScheme(url)) {
                    return true
                }
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                if (url.startsWith("tel:")) {
                    // tel: links are consumed without dialing; the only dialer launch here is in
                    // onGoCompanyDetail.
                    return true
                }
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // BROWSABLE limits the match to activities that accept links from a browser,
                    // and NEW_TASK lets the target start in its own task.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returns true even when no app handles the link, so the WebView never tries to
                // load a non-http scheme itself.
                return true
            }
        })

        // Every download is passed to handleDownload instead of being fetched by the WebView.
        vb.webview.setDownloadListener { url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long ->
            handleDownload(url, userAgent, contentDisposition, mimetype, contentLength)
        }

        vb.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                message: Message?
            ): Boolean {
                // The popup gets its own WebView with SubscribeWebViewClient, so its first
                // navigation opens in WebViewAct rather than in this page.
                val newWebView = WebView(view!!.context)
                newWebView.setWebViewClient(SubscribeWebViewClient())
                // Handing the new view back through the transport and sending the message is what
                // opens the window; returning true tells the WebView a window was created.
                val transport = message!!.obj as WebView.WebViewTransport
                transport.webView = newWebView
                message.sendToTarget()
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissionsCallback
            ) {
                // 对于地理位置权限请求，询问用户是否授予权限
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // Location is granted only when the user confirms the popup. With retain set to
                // false, the grant is not remembered for the origin.
                PopupHelper.show(requireContext(), content = "$origin 请求获取您的位置信息") {
                    callback.invoke(origin, true, false)
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                webProgress = newProgress
                // At 100 the tick delay drops to 10 ms so the bar finishes quickly; below 100 the
                // bar is shown again if a reset hid it.
                if (newProgress == 100) {
                    progressDelay = 10
                } else {
                    if (!vb.progressBar1.isShown()) {
                        ViewClickUtils.show(vb.progressBar1)
                    }
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        })
        // Returns false so the long press still gets the WebView's default handling.
        vb.webview.setOnLongClickListener { v: View? ->
            val result = vb.webview.hitTestResult
            if (result.type == WebView.HitTestResult.IMAGE_TYPE) {
                val imageUrl = result.extra
            }
            false
        }
        // 添加JavaScript接口，用于Webview与Android本地通信
        vb.webview.addJavascriptInterface(JsBridge(this), "android")
        // 允许Webview调试
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }

    /**
     * Leaves the download to an outside app by opening the URL with ACTION_VIEW; if no app can
     * handle it, the exception is only printed. Of the arguments, only contentLength is read, for
     * the log line.
     */
    private fun handleDownload(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        Logger.debug("文件大小=$contentLength")
        //通过浏览器下载
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    /**
     * Copies every entry of the parsed params into the bundle that Navigator passes in.
     */
    private fun copyBundle(source: Bundle?, target: Bundle) {
        target.putAll(source)
    }

    private fun normalizeAndLoad(method: String) {
        if (TextUtils.isEmpty(method)) {
            return
        }
        loadUrlWithToken(if (method.startsWith("www.")) "http://$method" else method)
    }

    /**
     * The cookie is set for the URL before loadUrl so the first request carries it; with a blank
     * token the page loads without it. Example: token abc and memberType 2 give
     * fenvenor_app_token=abc&2, and with no stored user the member part is the text null.
     */
    private fun loadUrlWithToken(url: String) {
        val localStore = MmkvStore
        val token = localStore.getString("key_token")
        val user = localStore.getParcelable("key_user", User::class.java)
        val memberType = user?.memberType
        if (token.isNotBlank()) {
            try {
                setCookies(url, "fenvenor_app_token=" + token + "&" + memberType)
            } catch (e: Exception) {
                Logger.error("WebViewActivity loadUrl", e)
            }
        }
        vb.webview.loadUrl(url)
    }

    /**
     * Returns the bar to its starting state: hidden, empty, full alpha, 30 ms ticks and no pending
     * runnable. The message argument is not read.
     */
    private fun resetProgress(message: Message): Boolean {
        progress = 0
        progressDelay = 30
        vb.progressBar1.setProgress(0)
        ViewClickUtils.hide(vb.progressBar1)
        vb.progressBar1.setAlpha(1.0f)
        stopProgressUpdates()
        return false
    }

    private fun stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable)
    }

    /**
     * Enables cookies, stores this one for the URL, and flushes so it is written to persistent
     * storage.
     */
    private fun setCookies(url: String, cookie: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, cookie)
        cookieManager.flush()
    }

    /**
     * Does nothing: the bridge call is accepted and ignored.
     */
    override fun onThinkAgain(json: String) {

    }

    /**
     * Expects JSON with a quoted url route and a params object, whose values are copied into a
     * Bundle by type. Example: {"id":"7","vip":true,"n":3,"r":1.5} gives putString id, putBoolean
     * vip, putLong n 3 and putDouble r 1.5. Nested objects, arrays and JSON null map to null and
     * are skipped.
     */
    override fun onJumpTo(json: String) {
        try {
            val wxLoginResp = JsonUtils.parseObject(json)
            val params = wxLoginResp["params"]
            var bundle: Bundle
            try {
                // Missing params print as the text null, which fails to decode as an object, so
                // the catch below supplies an empty Bundle.
                val s = params.toString()
                val parser = JsonUtils.getJson()
                val map = parser.decodeFromString<JsonObject>(s).mapValues { (_, v) -> (v as? JsonPrimitive)?.run { if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull } }
                bundle = Bundle()
                for (entry in map!!.entries) {
                    val key = entry.key as String
                    val value = entry.value

                    if (value is String) {
                        bundle.putString(key, value)
                    } else if (value is Boolean) {
                        bundle.putBoolean(key, value)
                    } else if (value is Long) {
                        bundle.putLong(key, value)
                    } else if (value is Int) {
                        bundle.putLong(key, value.toLong())
                    } else if (value is Float) {
                        bundle.putFloat(key, value)
                    } else if (value is Double) {
                        bundle.putDouble(key, value)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bundle = Bundle()
            }
            // toString of a string element keeps its JSON quotes, so the first and last characters
            // are dropped; for example, the quoted "/a/b" becomes /a/b.
            Navigator.navigate(wxLoginResp["url"].toString().drop(1).dropLast(1)) {
                copyBundle(
                    bundle, this
                )
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Ignores the JSON and always opens the VIP centre route.
     */
    override fun onGoUse(json: String) {
        Navigator.open("/group_work/com/fenvenor/android/act/VipCenterAct")
    }

    fun handleAppScheme(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return true
        }
        val lowerCase = url.lowercase(Locale.ROOT)
        if (lowerCase.startsWith("aijk://")) {
            if (TextUtils.isEmpty(url)) {
                return true
            }
            Logger.info("Action=$url")
            if (url.startsWith("http")) {
                WebViewAct.start(url, "")
            }
            return true
        }
        return false
    }

    /**
     * Branches are tried in order, and the first one wins if its id is a non-empty string and its
     * jumpFlag matches. Values are unquoted with drop(1).dropLast(1), so a missing jumpFlag prints
     * as null, becomes ul and falls through to the toast branch.
     */
    override fun onGoCompanyDetail(json: String) {
        val wxLoginResp = JsonUtils.parseObject(json)
        if (wxLoginResp.hasText("companyId") && wxLoginResp["jumpFlag"].toString()
                .drop(1).dropLast(1) == "company"
        ) {
            val companyId = wxLoginResp["companyId"].toString().drop(1).dropLast(1)
            Navigator.navigate("/group_search/com/fenvenor/android/search/act/CompanyDetailAct") {
                addContentIdExtra(
                    companyId, this
                )
            }
        } else if (wxLoginResp.hasText("personId") && wxLoginResp["jumpFlag"].toString()
                .drop(1).dropLast(1) == "person"
        ) {
            val companyId = wxLoginResp["personId"].toString().drop(1).dropLast(1)
            Navigator.navigate("/group_project/com/fenvenor/android/project/act/PersonDetailAct") {
                addPersonIdExtra(
                    companyId, this
                )
            }
        } else if (wxLoginResp.hasText("projectId") && wxLoginResp["jumpFlag"].toString()
                .drop(1).dropLast(1) == "project"
        ) {
            val companyId = wxLoginResp["projectId"].toString().drop(1).dropLast(1)
            Navigator.navigate("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
                addProjectContentIdExtra(
                    companyId, this
                )
            }
        } else if (wxLoginResp.hasText("phoneNumber") && wxLoginResp["jumpFlag"].toString()
                .drop(1).dropLast(1) == "call"
        ) {
            val phone = wxLoginResp["phoneNumber"].toString().drop(1).dropLast(1)
            val intentDial = Intent()
            intentDial.action = "android.intent.action.DIAL"
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            intentDial.data = Uri.parse("tel:" + phone)
            try {
                startActivity(intentDial)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        } else if (wxLoginResp["jumpFlag"].toString().drop(1).dropLast(1) == "gotoWX") {
            // Runs only while the fragment is attached to an activity; otherwise the gotoWX
            // request does nothing.
            getActivity()?.let {
                WeChatLauncher.attach(it)
                WeChatLauncher.launch()
            }
        } else {
            // Unrecognised payloads are shown raw as a toast and printed.
            ToastUtils.show(json)
            println("json----$json")
        }
    }

    /** A value the page sends as a non-empty string; a missing or null one gives false. */
    private fun JsonObject.hasText(key: String) = (this[key] as? JsonPrimitive)?.run { isString && content.isNotEmpty() } == true

    /**
     * Sets up the WebView first so the page's callbacks and bridge calls are handled from the
     * first load. The fixed suffix keeps the URL non-empty, so normalizeAndLoad always loads it.
     */
    override fun initLazyData() {
        setupWebView()
        normalizeAndLoad(ApiUrls.getMpUrl() + "subscription/0?refer=android")
    }
}
