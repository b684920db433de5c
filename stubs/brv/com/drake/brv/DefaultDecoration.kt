// Stand-in for BRV's com.drake.brv.DefaultDecoration: draws dividers between RecyclerView rows (or
// columns) from a colour or a drawable, with start/end margins, as the app configures it.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL

    private var size = 1
    private var drawable: Drawable = ColorDrawable(Color.TRANSPARENT)
    private var marginStart = 0
    private var marginEnd = 0
    private var startVisible = false
    private var endVisible = false

    /** Divider thickness, in px unless [dp]. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    fun setColor(color: String) {
        drawable = ColorDrawable(Color.parseColor(color))
    }

    fun setDrawable(@DrawableRes drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)
            ?: throw IllegalArgumentException("no drawable $drawableRes")
        size = if (orientation == DividerOrientation.VERTICAL) drawable.intrinsicWidth else drawable.intrinsicHeight
        if (size < 0) size = 1
    }

    /**
     * Insets the divider by [start] and [end] (px unless [dp]); [startVisible] and [endVisible] also
     * draw it before the first and after the last item.
     */
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false, startVisible: Boolean = false, endVisible: Boolean = false) {
        val d = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * d).toInt()
        marginEnd = (end * d).toInt()
        this.startVisible = startVisible
        this.endVisible = endVisible
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        val before = if (position == 0 && startVisible) size else 0
        val after = if (!last || endVisible) size else 0
        if (orientation != DividerOrientation.VERTICAL) {
            outRect.top = before
            outRect.bottom = after
        }
        if (orientation != DividerOrientation.HORIZONTAL) {
            outRect.left = before
            outRect.right = after
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val drawBefore = position == 0 && startVisible
            val drawAfter = position != count - 1 || endVisible
            if (orientation != DividerOrientation.VERTICAL) {
                val left = child.left + marginStart
                val right = child.right - marginEnd
                if (drawBefore) draw(canvas, left, child.top - size, right, child.top)
                if (drawAfter) draw(canvas, left, child.bottom, right, child.bottom + size)
            }
            if (orientation != DividerOrientation.HORIZONTAL) {
                val top = child.top + marginStart
                val bottom = child.bottom - marginEnd
                if (drawBefore) draw(canvas, child.left - size, top, child.left, bottom)
                if (drawAfter) draw(canvas, child.right, top, child.right + size, bottom)
            }
        }
    }

    private fun draw(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        drawable.setBounds(left, top, right, bottom)
        drawable.draw(canvas)
    }
}
