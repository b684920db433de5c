/*
 * Base activity that listens for a forced-offline local broadcast while a login token is stored,
 * and builds the clickable agreement sentence. The receiver is registered in onResume and removed
 * in onPause, so it exists only while the activity is in the foreground. applyAgreementLinks
 * colours fixed ranges of one sentence and attaches the two nested span classes, each of which
 * opens its page in WebViewAct.
 */
package com.fenvenor.android.common.compat

import android.content.IntentFilter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.MmkvStore
import cn.dordano.base.base.BaseActivity
import com.fenvenor.android.common.R
import com.fenvenor.android.common.net.ForceOfflineReceive
import com.fenvenor.android.common.view.WebViewAct

/**
 * activity基类
 * 代理了BaseActivity，维护下线状态和下线回调
 */
abstract class BaseActivityCompat : BaseActivity() {
    /**
     * Non-null only between a logged-in onResume and the next onPause, which uses it to know what
     * to unregister.
     */
    var forceOfflineReceiver: ForceOfflineReceive? = null
    override fun o0() {
        q0()
    }

    override fun onPause() {
        super.onPause()
        forceOfflineReceiver?.let {
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager.unregisterReceiver(it)
            // Cleared so that a later onPause with no new registration does not unregister the
            // same receiver again.
            forceOfflineReceiver = null
        }
    }

    override fun onResume() {
        super.onResume()
        val token: String = MmkvStore.getString("key_token", "")
        // Blank also covers the empty default returned when no token is stored, so logged-out
        // screens register nothing.
        if (!token.isBlank()) {  //已登录才注册下线通道
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.fenvenor.android.FORCE_OFFLINE")
            val forceOfflineReceiver = ForceOfflineReceive()
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager.registerReceiver(forceOfflineReceiver, intentFilter)
            this.forceOfflineReceiver = forceOfflineReceiver
        }

        println("-----当前在---" + this.javaClass.simpleName)
    }

    /**
     *      "我已阅读并同意《用户服务协议》和《隐私政策》"
     * 用户协议、隐私政策相关规维护
     */
    fun applyAgreementLinks(textView: TextView) {
        val agreeStr = "我已阅读并同意《用户服务协议》和《隐私政策》"
        val spannableString = SpannableStringBuilder(agreeStr)
        // Worked offsets in the 22-character sentence: index is 0 and index1 is 8, so 0..8 is grey
        // and the first title 8..14 gets the primary colour and the click span.
        val index = agreeStr.lastIndexOf("我已阅读并同意《")
        val index1: Int = agreeStr.lastIndexOf("用户服务协议")
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, cn.dordano.base.R.color.color_99)), index, index + "我已阅读并同意《".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), index1, index1 + "用户服务协议".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Fixed offsets 14..15 grey the closing 》 of the first title, while the following 和 keeps
        // the TextView's own colour.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, cn.dordano.base.R.color.color_99)), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UserAgreementSpan(), index1, index1 + "用户服务协议".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // index2 is 16, the second 《, so 16..21 gets the primary colour in two spans, while the
        // click span covers only 17..21.
        val index2: Int = agreeStr.lastIndexOf("《")
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), index2, index2 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), index2 + 4, index2 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(PrivacyAgreementSpan(), index2 + 1, index2 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        // Hides the background that is drawn on a tapped span.
        textView.highlightColor = Color.TRANSPARENT
        // ClickableSpan objects receive taps only with this movement method set.
        textView.setMovementMethod(LinkMovementMethod.getInstance())
    }


    /**
     * 用户协议跳转
     */
    class UserAgreementSpan : ClickableSpan() {
        /**
         * Draws the clickable text in the paint's link colour with no underline.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = false
        }

        /**
         * Opens the user agreement page in WebViewAct with its title.
         */
        override fun onClick(widget: View) {
            val baseUrl = "https://www.company.example"
            WebViewAct.start("${baseUrl}/agreement/user-agreement.html", "用户协议")
        }
    }

    /**
     * 隐私政策跳转
     */
    class PrivacyAgreementSpan : ClickableSpan() {
        /**
         * Same styling as UserAgreementSpan, and also removes any shadow layer.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = textPaint.linkColor
            textPaint.isUnderlineText = false
            textPaint.clearShadowLayer()
        }

        override fun onClick(widget: View) {
            val baseUrl = "https://www.company.example"
            WebViewAct.start("${baseUrl}/agreement/privacy-agreement.html", "隐私协议")
        }
    }

}
