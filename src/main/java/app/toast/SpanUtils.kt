package app.toast

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.text.inSpans

/**
 * 追加一段可点击的文字，TextView需设置LinkMovementMethod才能点击。
 */
fun SpannableStringBuilder.appendClickable(
    text: CharSequence,
    @ColorInt color: Int,
    underline: Boolean,
    onClick: (View) -> Unit
): SpannableStringBuilder = inSpans(object : ClickableSpan() {
    override fun onClick(widget: View) = onClick(widget)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}) { append(text) }

object SpanUtils {
    fun appendClickable(builder: SpannableStringBuilder, text: CharSequence, @ColorInt color: Int, underline: Boolean, onClick: (View) -> Unit) =
        builder.appendClickable(text, color, underline, onClick)
}
