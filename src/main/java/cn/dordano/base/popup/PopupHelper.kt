/*
 * Top-level shortcuts that construct and show the popups above. buildConfirm turns a title and
 * content into one styled message and drives CommonConfirmPopupWindow.Builder. showConfirmPopup
 * and the PopupHelper members all lead into buildConfirm, each with different parameter names and
 * defaults.
 */
package cn.dordano.base.popup

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import cn.dordano.base.R
import app.toast.DimenUtils

fun showPicker(
    context: Context,
    dataList: List<String>,
    picker: (String) -> Unit
){
    BottomListPickerPopupWindow(
        context,dataList,picker
    ).showPopupWindow() }

/**
 * build() runs with its default show = true, so the returned window is already on screen.
 */
fun buildConfirm(
    context: Context,
    title : String = "",
    content : String,
    showCancel : Boolean = true,
    leftStr : String = "",
    rightStr : String = "",
    cancelAction : (() -> Unit)? = null,
    confirm : () -> Unit) : CommonConfirmPopupWindow {
        val builder =   CommonConfirmPopupWindow.Builder(context)
        builder.buildMessage {
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_33))
            // The builder starts empty, so start is 0. The color span covers the title, its
            // newline and the content, while the 14sp size span covers only the content. For
            // example, title "Hi" and content "Ok" give five characters, a size span of 3..5 and a
            // color span of 0..5.
            val start = length
            if (title.isNotBlank()) append(title).append("\n")
            val sizeSpan = AbsoluteSizeSpan(DimenUtils.sp(14))
            val textStart = length
            append(content)
            setSpan(sizeSpan, textStart, length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, start, length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        }
            .setCancel(leftStr, cancelAction)
            .setConfirm(rightStr, confirmAction = confirm)
        // Called after setCancel, so showCancel = false wins and hides cancel.
        if (!showCancel) {
            builder.disableCancel()
        }
    return builder.build()
}

fun showList(context: Context,title: String , dataList: List<String>) {
    CommonListPopupWindow(context, title,dataList).showPopupWindow()
}

fun showLongContent(context: Context?,title: String, content : String): CommonLongContentPopupWindow {
    val popup = CommonLongContentPopupWindow(context, title,content)
    popup.showPopupWindow()
    return popup
}

/**
 * 构建并显示确认弹窗。
 */
fun showConfirmPopup(
    context: Context,
    title: String = "",
    content: String,
    showCancel: Boolean = true,
    leftStr: String = "",
    rightStr: String = "",
    confirm: () -> Unit
) = buildConfirm(context, title, content, showCancel, leftStr, rightStr, confirm = confirm).apply { showPopupWindow() }

/**
 * 确认弹窗的调用形式（按钮文字参数为cancelText/confirmText或cancelTxt/confirmTxt）。
 */
object PopupHelper {
    /**
     * cancelTxt and confirmTxt default to cancelText and confirmText, so either name works, and
     * the Txt form wins when both are passed. The call is package-qualified so it reaches the
     * top-level showConfirmPopup, not this object's overload. No cancel action is forwarded, so
     * cancel only dismisses.
     */
    fun showConfirm(
        context: Context,
        title: String = "",
        content: String,
        cancelText: String = "",
        confirmText: String = "",
        cancelTxt: String = cancelText,
        confirmTxt: String = confirmText,
        onConfirm: () -> Unit
    ) = cn.dordano.base.popup.showConfirmPopup(context, title, content, leftStr = cancelTxt, rightStr = confirmTxt, confirm = onConfirm)

    fun showConfirmPopup(context: Context, title: String = "", content: String, cancelText: String = "", confirmText: String = "", confirm: () -> Unit) =
        showConfirm(context, title, content, cancelText, confirmText, onConfirm = confirm)

    /**
     * Content only: no title, and default button texts from the string resources.
     */
    fun show(context: Context, content: String, confirm: () -> Unit) = showConfirm(context, content = content, onConfirm = confirm)
}
