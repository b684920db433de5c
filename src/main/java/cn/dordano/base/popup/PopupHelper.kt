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
            val start = length
            val sizeSpan = AbsoluteSizeSpan(DimenUtils.sp(14))
            val textStart = length
            append(content)
            setSpan(sizeSpan, textStart, length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, start, length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        }
            .setCancel(leftStr, cancelAction)
            .setConfirm(rightStr, confirmAction = confirm)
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
