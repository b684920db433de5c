/*
 * Stand-in for Umeng share's ShareAction (com.umeng.socialize). The real one hands the content to the chosen
 * platform's app (WeChat for WEIXIN and WEIXIN_CIRCLE) and reports how that ended. This one sends nothing:
 * share() calls onStart, then onError with Umeng's "2008 没有安装应用" when com.tencent.mm is not in the package
 * manager (the case on this host), or onResult when a test's own call has installed it.
 */
package com.umeng.socialize

import android.app.Activity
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
            activity.packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (installed) listener?.onResult(platform) else listener?.onError(platform, Throwable("2008 没有安装应用"))
    }
}
