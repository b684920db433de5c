/*
 * Builds a TextView's text from a content string whose <em>…</em> runs are colored, with optional
 * labels added before and after it. Each label's characters are then covered by an ImageSpan drawn
 * from a snapshot of a supplied layout view. setTags removes the markers, colors the runs, adds
 * the label strings and sets the text. Then, for each label, it restyles a child TextView, renders
 * its layout with captureBitmap, and places the image at an offset found by sumLengthBefore. With
 * no labels, marker handling goes to TagHelper instead.
 */
package com.fenvenor.android.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fenvenor.android.common.R
import helper.TagHelper
import viewhelper.bindTag

// 多个 span 叠加，或多个 drawable 叠加
class TagTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = -1
) :
    AppCompatTextView(context, attributeSet, defStyle) {

    /**
     * Set inside setTags to the child TextView found in the current layout. Reading it before
     * setTags has run with a layout throws, since it is lateinit.
     */
    lateinit var tvTag: TextView

    companion object {
        const val TAG_OPEN = "<em>"
        const val TAG_CLOSE = "</em>"
    }

    /**
     * Forces a measure and layout pass so a view that was never attached can be drawn offscreen.
     * With both specs UNSPECIFIED, the view takes its own wanted size and is laid out at the
     * origin, and its drawing cache is returned.
     */
    fun captureBitmap(view: View): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * Returns the character count of the first count strings, which is where string number count
     * begins once they are joined. Example: for ["ab", "cde", "f"] and count 2 it returns 5; count
     * 0 returns 0.
     */
    fun sumLengthBefore(ss: Array<out String>, count: Int): Int {
        var sum = 0
        for (i in 0 until count) {
            sum += ss[i].length
        }
        return sum
    }

    /**
     * layoutBefore is one view reused for every before-label, while layoutAfter holds one view per
     * after-label, indexed in step with tagsAfter.
     */
    fun setTags(
        content: String,
        tagsBefore: Array<out String>? = null,// 前面的tag
        tagsAfter: Array<out String>? = null,// 后面的tag
        layoutBefore: View? = null, // 前面的tag
        layoutAfter: Array<out View>? = null,// 后面的tag
        markProject: () -> Unit
    ) {
        if ((!tagsBefore.isNullOrEmpty() || !tagsAfter.isNullOrEmpty())) {
            // 把 "<em>" 和 </em> 处理后文本(删除)
            var spanned = SpannableStringBuilder(content)

            // Each pass strips the first opening marker, then the first closing marker in the
            // already shortened text, so closeIndex becomes the end of the enclosed run. Example:
            // "a<em>bc</em>d" becomes "abc</em>d" with openIndex 1, then "abcd" with closeIndex 3,
            // so the span covers "bc".
            while (spanned.contains(TAG_OPEN)) {
                val openIndex = spanned.indexOf(TAG_OPEN)
                spanned = spanned.replace(openIndex, openIndex.plus(TAG_OPEN.length), "")
                val closeIndex = spanned.indexOf(TAG_CLOSE)
                spanned = spanned.replace(closeIndex, closeIndex.plus(TAG_CLOSE.length), "")
                // The color depends on the whole original content: if it contains the literal
                // "项目地址:", every run gets colorPrimary, otherwise color_ff0000.
                spanned.setSpan(
                    if (content.contains("项目地址:"))
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
                    else ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff0000)),
                    openIndex,
                    closeIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            if (!tagsBefore.isNullOrEmpty()) {
                // Inserting each label at position 0 in reversed order leaves the labels at the
                // front in their given order.
                tagsBefore?.reversed()?.let {
                    it.forEach { tag ->
                        spanned.insert(0, tag)
                    }
                }
            }
            // 后面的 tag 从正文末尾开始
            val sum = spanned.length
            // sum, taken just before this step, is the length of the before-labels plus the
            // content, so it is where the first after-label starts.
            if (!tagsAfter.isNullOrEmpty()) {
                tagsAfter?.forEachIndexed { index, tag ->
                    spanned.append(tag)
                }
            }
            // The text is set here even when no layouts are given, so in that case the labels show
            // as plain characters.
            setText(spanned)

            if (!tagsBefore.isNullOrEmpty() && layoutBefore != null) {
                // Every before-label is drawn through the same layoutBefore and its beforeTag
                // child. Each snapshot is taken right after restyling, so it shows only the
                // current label.
                tagsBefore?.forEachIndexed { index, tag ->
                    tvTag = (layoutBefore as ViewGroup).findViewById(R.id.beforeTag)
                    // The literal "简讯" keeps the layout's own styling and is wrapped in brackets.
                    // Any other label gets 10sp white text with padding on shape_suggest_corner.
                    tvTag.text = tagsBefore!![index]

                    // 针对 不同的 tag 进行样式自定义
                    if (tvTag.text == "简讯") {
                        tvTag.text = "[ " + tagsBefore!![index] + " ] "
                    } else {
                        tvTag.textSize = 10F
                        tvTag.text = tagsBefore!![index]
                        tvTag.setTextColor(Color.WHITE)
                        tvTag.setPadding(10 * 2, 5, 10 * 2, 5)
                        tvTag.setBackgroundResource(R.drawable.shape_suggest_corner)
                    }

                    val bitmap: Bitmap = Bitmap.createBitmap(captureBitmap(layoutBefore))
                    val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
                    // The bounds come from the child TextView's size, not the whole layout's, so
                    // the image is drawn at that size.
                    drawable.setBounds(0, 0, tvTag.width, tvTag.height)
                    val span = ImageSpan(drawable)
                    // Before-labels sit at the very front, so a label starts at the summed length
                    // of the labels ahead of it.
                    val start = sumLengthBefore(tagsBefore, index)
                    // 每一项之间会有干扰，要逐个处理
                    spanned.setSpan(
                        span,
                        start,
                        start + tag.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                // setText is called again so that the new image spans are shown.
                setText(spanned)
            }

            if (!tagsAfter.isNullOrEmpty() && layoutAfter != null) {
                tagsAfter?.forEachIndexed { index, tag ->
                    val view = layoutAfter?.get(index)
                    tvTag = (view as ViewGroup).findViewById(R.id.tv_tag)
                    // Styling is chosen by the label's exact text. Unmatched labels fall to the
                    // else branch: white text on shape_importent_corner.
                    tvTag.text = tagsAfter!![index]
                    // 不同的 tag 有不同的背景 和 文字 颜色
                    when (tvTag.text) {
                        "大型" -> {
                            tvTag.setTextColor(Color.WHITE)
                            tvTag.setPadding(10 * 2, 5, 10 * 2, 5)
                            tvTag.setBackgroundResource(R.drawable.shape_tag_corner)
                        }
                        "重点" -> {
                            tvTag.setPadding(10 * 2, 5, 10 * 2, 5)
                            tvTag.setTextColor(Color.WHITE)
                            tvTag.setBackgroundResource(R.drawable.shape_importent_corner)
                        }
                        "推荐" -> {
                            tvTag.setPadding(10 * 2, 5, 10 * 2, 5)
                            tvTag.setTextColor(Color.WHITE)
                            tvTag.setBackgroundResource(R.drawable.shape_suggest_corner)
                        }
                        "精确" -> {
                            tvTag.setPadding(10 * 2, 5, 10 * 2, 5)
                            tvTag.setTextColor(Color.parseColor("#009588"))
                            tvTag.setBackgroundResource(R.drawable.shape_accurate)
                        }
                        "模糊" -> {
                            tvTag.setPadding(10 * 2, 5, 10 * 2, 5)
                            tvTag.setTextColor(Color.parseColor("#E63A29"))
                            tvTag.setBackgroundResource(R.drawable.shape_vague)
                        }
                        "标记为已参与项目" -> {
                            // Both participation labels use 15sp text and an icon set by
                            // TagHelper, with 10 pixels of padding between the icon and the text.
                            tvTag.textSize = 15F
                            tvTag.compoundDrawablePadding = 10
                            tvTag.setPadding(10 * 2, 5, 10 * 2, 5)
                            tvTag.setTextColor(Color.WHITE)
                            tvTag.setBackgroundResource(R.drawable.shape_coo)
                            TagHelper.setTagIcon(tvTag, context, R.drawable.hand_white)
                        }
                        "已参与项目" -> {
                            tvTag.textSize = 15F
                            tvTag.compoundDrawablePadding = 10
                            TagHelper.setTagIcon(tvTag, context, R.drawable.hand_green)
                            tvTag.setPadding(10 * 2, 5, 10 * 2, 5)
                            tvTag.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_009588
                                )
                            )
                            tvTag.setBackgroundResource(R.drawable.shape_coo_green)
                        }
                        else -> {
                            tvTag.setPadding(10 * 2, 5, 10 * 2, 5)
                            tvTag.setTextColor(Color.WHITE)
                            tvTag.setBackgroundResource(R.drawable.shape_importent_corner)
                        }
                    }
                    // Unlike the before-labels, each after-label has its own layout, and its
                    // snapshot is used directly.
                    val bitmap: Bitmap = captureBitmap(layoutAfter[index])
                    val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
                    drawable.setBounds(0, 0, tvTag.width, tvTag.height)
                    val span = ImageSpan(drawable)
                    // Example: content of length 10 with one before-label "AB" gives sum 12. With
                    // after-labels ["XY", "Z"], "Z" starts at 12 + 2 = 14, and its span covers 14
                    // up to 15.
                    val start = sum + sumLengthBefore(tagsAfter, index)

                    // 每一项之间会有干扰，要逐个处理
                    spanned.setSpan(
                        span,
                        start,
                        start + tag.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    // bindTag runs after the snapshot is taken, so whatever it changes on the view
                    // does not appear in this label's image.
                    tvTag.bindTag()
                }
                setText(spanned)
            }

        }else{
            // 处理 多重  "<em>" 和 </em>
            TagHelper.setReplaceMoreTags(this, content)
        }
        // 整体控制居中
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Lets the user select and copy the rendered text.
     */
    fun enableSelection() {
        setTextIsSelectable(true)
    }
}
