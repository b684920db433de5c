package helper

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.text.inSpans
import app.toast.GravityEdge
import cn.dordano.base.ext.setCompoundDrawableRes

/**
 * 标签文字与图标：接口返回的文字用<em></em>标出搜索命中的词，显示时去掉标记并高亮。
 */
object TagHelper {
    private val HIGHLIGHT = Color.parseColor("#0F73EE")
    private val EM = Regex("<em>(.*?)</em>")

    fun setReplaceMoreTags(textView: TextView, content: String?) {
        val text = content.orEmpty()
        var start = 0
        textView.text = SpannableStringBuilder().apply {
            EM.findAll(text).forEach { match ->
                append(text, start, match.range.first)
                inSpans(ForegroundColorSpan(HIGHLIGHT)) { append(match.groupValues[1]) }
                start = match.range.last + 1
            }
            append(text, start, text.length)
        }
    }

    fun setTagText(textView: TextView, content: String?) = setReplaceMoreTags(textView, content)
    fun setText(textView: TextView, content: String?) = setReplaceMoreTags(textView, content)
    fun setTagView(textView: TextView, content: String?) = setReplaceMoreTags(textView, content)
    fun bind(textView: TextView, content: String?) = setReplaceMoreTags(textView, content)
    fun bindTag(textView: TextView, content: String?) = setReplaceMoreTags(textView, content)
    fun bindTitle(textView: TextView, content: String?) = setReplaceMoreTags(textView, content)

    /**
     * 文字左侧的图标。
     */
    fun setIcon(textView: TextView, context: Context, @DrawableRes resId: Int) =
        textView.setCompoundDrawableRes(GravityEdge.START, resId)

    fun setDrawable(textView: TextView, context: Context, @DrawableRes resId: Int) = setIcon(textView, context, resId)
    fun setTagIcon(textView: TextView, context: Context, @DrawableRes resId: Int) = setIcon(textView, context, resId)
    fun setTagDrawable(textView: TextView, context: Context, @DrawableRes resId: Int) = setIcon(textView, context, resId)

    fun setTopIcon(textView: TextView, context: Context, @DrawableRes resId: Int) =
        textView.setCompoundDrawableRes(GravityEdge.TOP, resId)

    /**
     * 文字右侧的图标（排序箭头）。
     */
    fun setTagImage(textView: TextView, context: Context, @DrawableRes resId: Int) =
        textView.setCompoundDrawableRes(GravityEdge.END, resId)
}
