/*
 * Draws plain rectangles over a RecyclerView, one after each attached child: below it when
 * orientation is 1, to its right otherwise. Thickness and colour are read on each draw, so changes
 * show on the next redraw.
 */
package divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private var orientation: Int) : RecyclerView.ItemDecoration() {
    /** Divider的颜色  */
    var color: Int = 0
        set(value) {
            paint.color = value
            field = value
        }

    /** Divider的厚度  */
    private var thickness: Int = 0

    private val paint:Paint = Paint()

    fun getThickness(): Int {
        return thickness
    }

    fun setThickness(thickness: Int) {
        this.thickness = thickness
    }

    /**
     * Sets up one-pixel #cccccc lines below each item.
     */
    constructor() : this(1) {
        thickness = 1
        color = Color.parseColor("#cccccc")
    }


    /**
     * 绘制水平方向的divider，即用来分隔竖直方向的Item
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft.toFloat()
        val right = parent.width - parent.paddingRight.toFloat()
        for (child in parent.children) {
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts past the child's bottom margin. For example, bottom 200 with margin
            // 8 and thickness 1 fills y 208 to 209 across the padded width.
            val top = child.bottom + params.bottomMargin.toFloat()
            val bottom = top + thickness
            canvas.drawRect(left, top, right, bottom, paint)
        }
    }

    /**
     * 绘制竖直方向的Divider，即用来分隔水平方向的Item
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop.toFloat()
        val bottom = parent.height - parent.paddingBottom.toFloat()
        for (child in parent.children) {
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The column starts past the child's right margin and spans the padded height.
            val left = child.right + params.rightMargin.toFloat()
            val right = left + thickness
            canvas.drawRect(left, top, right, bottom, paint)
        }
    }

    /**
     * Runs after the children are drawn, so the dividers lie on top of item content.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (orientation == 1) {
            drawHorizontal(c, parent)
        }else {
            drawVertical(c, parent)
        }
    }
}
