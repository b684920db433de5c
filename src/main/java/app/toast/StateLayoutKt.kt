/*
 * Null-safe extensions on a possibly null StateLayout that switch it between loading, error, empty
 * and content states. Error and empty first register a block that fills in that view's text, icon
 * and retry button, then show the view; a null layout makes every call a no-op.
 */
package app.toast

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import cn.dordano.base.R
import com.drake.statelayout.StateLayout
import app.toast.doClick as onClickThrottle

fun StateLayout?.showLoading(msg: String = "请稍等") {
    this?.showLoadingView(msg)
}

fun StateLayout?.showError(
    msg: String = "发生错误",
    retryMsg: String = "重新加载",
    @DrawableRes errorIcon: Int? = null,
    onRetry: (() -> Unit)? = null
) {
    this?.onError {
        // the receiver here is the error view
        if (errorIcon != null) {
            findViewById<ImageView>(R.id.error_view_icon).setImageResource(errorIcon)
        }

        findViewById<TextView>(R.id.status_hint_content).text = msg
        findViewById<TextView>(R.id.btn_retry).apply {
            text = retryMsg
            // With a null onRetry the button still takes clicks but does nothing.
            onClickThrottle { onRetry?.invoke() }
            // 添加状态效果
            this.addStateEffect()
        }
    }?.showErrorView()
}

fun StateLayout?.showEmpty(
    emptyMsg: String = "暂无数据",
    @DrawableRes emptyIcon: Int? = null
) {
    // The block is registered before showEmptyView is called, so the message and icon are set on
    // the empty view it shows.
    this?.onEmpty {
        // the receiver here is the empty view
        if (emptyIcon != null) {
            findViewById<ImageView>(R.id.empty_view_icon).setImageResource(emptyIcon)
        }
        // The id matches the error view's hint, but the lookup runs inside the empty view.
        findViewById<TextView>(R.id.status_hint_content).text = emptyMsg
    }?.showEmptyView()
}

fun StateLayout?.showContent() {
    this?.showContentView()
}
