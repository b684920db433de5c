/*
 * Stand-in for Umeng share's ShareAction (com.umeng.socialize). The real one hands the content to the chosen
 * platform's app (WeChat for WEIXIN, its moments for WEIXIN_CIRCLE) and reports to the UMShareListener how that
 * ended. This one calls onStart; when com.tencent.mm is in the package manager (only a test's own call installs
 * it) it hands the web page to WeChat as an ACTION_SEND (EXTRA_TEXT the url, EXTRA_SUBJECT the title, extras
 * "description" and "platform") and calls onResult; otherwise it sends nothing and calls onError with Umeng's
 * "2008 没有安装应用" (the case on this host).
 */
package com.umeng.socialize

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity) {
    private var media: UMWeb? = null
    private var platform: SHARE_MEDIA? = null
    private var listener: UMShareListener? = null

    fun withMedia(media: UMWeb) = apply { this.media = media }

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }

    fun setCallback(listener: UMShareListener) = apply { this.listener = listener }

    fun share() {
        val platform = platform ?: return
        listener?.onStart(platform)
        val installed = try {
            activity.packageManager.getPackageInfo(WECHAT, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (!installed) return listener?.onError(platform, Throwable("2008 没有安装应用")) ?: Unit
        activity.startActivity(Intent(Intent.ACTION_SEND).setPackage(WECHAT).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, media?.url).putExtra(Intent.EXTRA_SUBJECT, media?.title)
            .putExtra("description", media?.description).putExtra("platform", platform.name))
        listener?.onResult(platform)
    }
}

private const val WECHAT = "com.tencent.mm"
