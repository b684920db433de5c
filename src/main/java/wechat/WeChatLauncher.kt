package wechat

import android.content.Context
import app.toast.ToastUtils

/**
 * 打开微信：先交给页面的Context，再启动。
 */
object WeChatLauncher {
    private var context: Context? = null

    fun attach(context: Context?) {
        this.context = context
    }

    fun launch() {
        context?.run {
            packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let(::startActivity) ?: ToastUtils.show("未安装微信")
        }
        context = null
    }
}
