/*
 * A ViewGroup that places its children left to right and wraps them into new rows when the next
 * child would pass the width inside the padding. onMeasure measures each visible child with its
 * margins and sums row heights, taking the widest row, to size the container. onLayout then
 * rebuilds the rows from those measured sizes into the parallel lists lineViews, lineHeights and
 * lineWidths, and places each row at a start position chosen by gravity. Gravity is read once from
 * XML.
 */
package com.fenvenor.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.fenvenor.android.common.R

class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attributeSet, defStyleAttr) {

    /**
     * These three lists are parallel: index i holds the views, height and width of row i. All are
     * rebuilt in every onLayout pass.
     */
    private val lineViews = ArrayList<ArrayList<View>>()
    private val lineHeights = ArrayList<Int>()
    private val lineWidths = ArrayList<Int>()
    /**
     * Each new row gets a fresh list, so the lists already stored in lineViews are never changed
     * afterwards.
     */
    private var currentLine = ArrayList<View>()

    private var gravity: Int = GRAVITY_NONE

    init {
        context.obtainStyledAttributes(attributeSet,R.styleable.TagFlowLayout).apply {
            gravity = getInt(R.styleable.TagFlowLayout_gravity, GRAVITY_NONE)
        }.recycle()
    }

    /**
     * All three overrides make sure children carry MarginLayoutParams, because onMeasure and
     * onLayout cast layoutParams to that type.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context,attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        lineViews.clear()
        lineHeights.clear()
        lineWidths.clear()
        currentLine.clear()

        val width = width
        var lineHeight:Int = 0
        var lineWidth:Int = 0

        val cCount = childCount

        for (i in 0 until cCount) {
            val childView = getChildAt(i)

            if (childView.visibility == View.GONE) continue

            val lp = childView.layoutParams as MarginLayoutParams

            val cWidth = childView.measuredWidth
            val cHeight = childView.measuredHeight

            // This is the wrap test. For example, with width 300 and 10 px padding on each side
            // there are 280 px to use; children taking 100 px each with margins fit two per row,
            // since a third would reach 300 > 280.
            if ((cWidth + lineWidth + lp.leftMargin + lp.rightMargin)
                > (width - paddingLeft - paddingRight)) {
                lineHeights.add(lineHeight)
                lineViews.add(currentLine)
                lineWidths.add(lineWidth)
                // The new child opens the next row, so that row's height starts at this child's
                // full height with margins.
                lineHeight = lp.topMargin + cHeight + lp.bottomMargin
                currentLine = ArrayList()
                lineWidth = 0
            }

            lineWidth += cWidth + lp.leftMargin + lp.rightMargin
            lineHeight = lineHeight.coerceAtLeast(cHeight + lp.topMargin + lp.bottomMargin)

            currentLine.add(childView)
        }

        // The last row is never closed inside the loop, so it is added here. With no visible
        // children, this adds one empty row of height 0.
        lineHeights.add(lineHeight)
        lineWidths.add(lineWidth)
        lineViews.add(currentLine)

        var left = paddingLeft
        var top = paddingTop

        for (i in 0 until lineViews.size) {
            currentLine = lineViews[i]
            val lineHeight = lineHeights[i]
            val lineWidth = lineWidths[i]

            // Any other gravity value keeps the position where the previous line ended
            when(gravity) {
                GRAVITY_NONE -> {
                    left = paddingLeft
                }
                GRAVITY_CENTER -> {
                    // This centres the row. For example, width 300, row width 200 and paddingLeft
                    // 10 give left = 60.
                    left = (width - lineWidth) / 2 + paddingLeft
                }
                GRAVITY_END -> {
                    // This right-aligns the row. For example, width 300, row width 200 and
                    // paddingRight 10 give left = 90.
                    left = width - lineWidth - paddingRight
                }
            }

            for (j in 0 until currentLine.size) {
                val childView = currentLine[j]

                if (childView.visibility == View.GONE) continue

                val lp = childView.layoutParams as MarginLayoutParams

                val cl = lp.leftMargin + left
                val ct = lp.topMargin + top

                val cr = cl + childView.measuredWidth
                val cb = ct + childView.measuredHeight

                childView.layout(cl,ct,cr,cb)

                // The step includes both margins, matching how lineWidth was counted, so each
                // child starts after the previous one's right margin.
                left += childView.measuredWidth + lp.leftMargin + lp.rightMargin
            }
            // Rows stack by their tallest child, margins included.
            top += lineHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var totalWidth = 0
        var totalHeight = 0
        var lineWidth = 0
        var lineHeight = 0

        val cCount = childCount
        for (i in 0 until cCount) {

            val childView = getChildAt(i)

            // A GONE child that is last still has to close the open row, or that row's width and
            // height would be dropped from the totals.
            if (childView.visibility == View.GONE) {
                if (i == cCount - 1) {
                    totalWidth = lineWidth.coerceAtLeast(totalWidth)
                    totalHeight += lineHeight
                }
                continue
            }

            measureChild(childView, widthMeasureSpec, heightMeasureSpec)

            val lp = childView.layoutParams as MarginLayoutParams

            var cWidth = childView.measuredWidth + lp.leftMargin + lp.rightMargin
            var cHeight = childView.measuredHeight + lp.topMargin + lp.bottomMargin

            // This uses the same wrap rule as onLayout, but against the width from the spec, so
            // both passes split rows the same way when the final width equals that size.
            if ((lineWidth + cWidth) > (measureWidth - paddingLeft - paddingRight)) {
                totalWidth = totalWidth.coerceAtLeast(lineWidth)
                totalHeight += lineHeight
                lineWidth = cWidth
                lineHeight = cHeight
            } else {
                lineWidth += cWidth
                lineHeight = lineHeight.coerceAtLeast(cHeight)
            }

            // The last visible child closes the final row and adds it to the totals.
            if (i == cCount - 1) {
                totalWidth = lineWidth.coerceAtLeast(totalWidth)
                totalHeight += lineHeight
            }

        }

        // Under AT_MOST or UNSPECIFIED, the width becomes the widest row plus horizontal padding;
        // EXACTLY keeps the size from the spec.
        if (widthMode != MeasureSpec.EXACTLY) {
            measureWidth = totalWidth + paddingLeft + paddingRight
        }

        this.setMeasuredDimension(
            measureWidth,
            if (heightMode != MeasureSpec.EXACTLY) totalHeight + paddingTop + paddingBottom else measureHeight)
    }

    /**
     * getInt in init reads the raw attribute integer, and it is compared directly with these
     * values. Any other value falls through the when in onLayout.
     */
    companion object {
        const val GRAVITY_NONE = -1
        const val GRAVITY_CENTER = 0
        const val GRAVITY_END = 1
    }

}
