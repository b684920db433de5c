package app.toast

import android.content.pm.ApplicationInfo
import com.hjq.toast.Toaster

/**
 * 吐司提示，空文本不提示。
 */
object ToastUtils {
    fun show(msg: CharSequence?) {
        if (!msg.isNullOrEmpty()) Toaster.show(msg)
    }

    fun d(msg: CharSequence?) = show(msg)

    fun showToast(msg: CharSequence?) = show(msg)

    /**
     * 仅在可调试的包中提示。
     */
    fun showDebugMsg(msg: CharSequence?) {
        if (AppContext.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) show(msg)
    }
}

fun toast(msg: CharSequence?) = ToastUtils.show(msg)

@JvmName("toastText")
fun CharSequence?.toast() = ToastUtils.show(this)

val CharSequence?.toast: Unit
    get() = ToastUtils.show(this)
