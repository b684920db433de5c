package com.fenvenor.android.common.view

import android.net.Uri
import android.view.View
import app.api.ApiUrls
import app.util.MmkvStore
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.databinding.ActWebviewBinding
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.popup.SharePop
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import logging.Logger
import navigation.Navigator

/**
 * Shows the page under "web_url" in the "bundle_name" bundle, titled "web_title". With "web_share"
 * the title bar offers to share the page, described by "web_text".
 */
class WebViewAct : BaseActivityCompat() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActWebviewBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initView() {
        super.initView()
        val bundle = intent.getBundleExtra("bundle_name")
        val url = bundle?.getString("web_url") ?: ""
        binding.headBanner.title = bundle?.getString("web_title") ?: ""
        if (bundle?.getBoolean("web_share") == true) {
            binding.headBanner.actionTxt = "分享"
            binding.headBanner.setActionClick {
                SharePop(this, bundle.getString("web_id")?.toLongOrNull(), bundle.getString("web_text"), url).showPopupWindow()
            }
        }
        binding.progressBar1.max = 100
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar1.progress = newProgress
                binding.progressBar1.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                // Callers that pass no title get the page's own.
                if (binding.headBanner.title.isBlank()) binding.headBanner.title = title
            }
        })
        loadUrlWithToken(url)
    }

    /**
     * A signed-in user's token and member type go along as a cookie of the page's address, on the
     * app's own web host only.
     */
    private fun loadUrlWithToken(url: String) {
        val token = MmkvStore.getString("key_token")
        val memberType = MmkvStore.getParcelable("key_user", User::class.java)?.memberType
        if (token.isNotBlank() && Uri.parse(url).host == Uri.parse(ApiUrls.mpUrl).host) {
            try {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                cookieManager.setCookie(url, "fenvenor_app_token=" + token + "&" + memberType)
                cookieManager.flush()
            } catch (e: Exception) {
                Logger.error("WebViewActivity loadUrl", e)
            }
        }
        binding.webview.loadUrl(url)
    }

    companion object {
        /**
         * submit adds the share action; projectID and text are what is shared besides the address.
         */
        fun start(url: String, name: String, submit: Boolean = false, projectID: String? = null, text: String? = null) {
            Navigator.navigate("/group_common/com/fenvenor/android/common/view/WebViewAct") {
                putString("web_url", url)
                putString("web_title", name)
                putBoolean("web_share", submit)
                putString("web_id", projectID)
                putString("web_text", text)
            }
        }

        fun open(url: String, name: String, submit: Boolean = false, projectID: String? = null, text: String? = null) =
            start(url, name, submit, projectID, text)

        fun openWebView(url: String, name: String, submit: Boolean = false, projectID: String? = null, text: String? = null) =
            start(url, name, submit, projectID, text)

        fun startAction(url: String, name: String, submit: Boolean = false, projectID: String? = null, text: String? = null) =
            start(url, name, submit, projectID, text)
    }
}
