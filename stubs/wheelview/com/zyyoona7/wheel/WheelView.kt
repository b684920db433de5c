// Stand-in for WheelView 2.x's com.zyyoona7.wheel.WheelView: draws its items as a vertical wheel with
// the selected one in the middle; dragging turns it, and it settles on the nearest item and tells the
// listener, as setSelectedPosition does. It plays no sound and draws no dividers.
package com.zyyoona7.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import kotlin.math.roundToInt

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val adapter = ArrayWheelAdapter<Any?>()
    private var listener: OnItemSelectedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var visibleItems = 5
    private var normalColor = Color.GRAY
    private var selectedColor = Color.BLACK
    private var lineSpacing = 0

    /** Finger travel not yet turned into whole items, in px. */
    private var dragOffset = 0f
    private var lastY = 0f

    init {
        setTextSize(16f)
    }

    private val itemHeight get() = (paint.fontSpacing + lineSpacing).roundToInt().coerceAtLeast(1)

    fun <T> setData(data: List<T>) {
        adapter.data = data
        adapter.selectedPosition = 0
        invalidate()
    }

    fun getSelectedPosition() = adapter.selectedPosition

    fun getSelectedItem(): Any? = adapter.getSelectedItem()

    /** Selects [position] (kept within the items) and tells the listener. */
    fun setSelectedPosition(position: Int) {
        if (adapter.itemCount == 0) return
        adapter.selectedPosition = position.coerceIn(0, adapter.itemCount - 1)
        invalidate()
        listener?.onItemSelected(this, adapter, adapter.selectedPosition)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    fun setVisibleItems(count: Int) {
        visibleItems = count
        requestLayout()
    }

    fun setNormalTextColor(color: Int) {
        normalColor = color
        invalidate()
    }

    fun setSelectedTextColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    /** Text size in sp. */
    fun setTextSize(sp: Float) {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
        requestLayout()
    }

    /** Extra space between items, in px. */
    fun setLineSpacing(px: Int) {
        lineSpacing = px
        requestLayout()
    }

    // The wheel plays no sound and draws no divider lines.
    fun setSoundEffect(enabled: Boolean) {}

    fun setSoundResource(rawRes: Int) {}

    fun setShowDivider(show: Boolean) {}

    fun setDividerHeight(height: Float) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(itemHeight * visibleItems + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f - dragOffset
        val baseline = (paint.descent() + paint.ascent()) / 2
        val half = visibleItems / 2 + 1
        for (i in adapter.selectedPosition - half..adapter.selectedPosition + half) {
            val item = adapter.getItem(i) ?: continue
            paint.color = if (i == adapter.selectedPosition) selectedColor else normalColor
            canvas.drawText(item.toString(), width / 2f, centerY + (i - adapter.selectedPosition) * itemHeight - baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset += lastY - event.y
                lastY = event.y
                // Whole items dragged past the middle move the selection.
                val steps = (dragOffset / itemHeight).toInt()
                if (steps != 0) {
                    val target = (adapter.selectedPosition + steps).coerceIn(0, (adapter.itemCount - 1).coerceAtLeast(0))
                    dragOffset -= (target - adapter.selectedPosition) * itemHeight
                    adapter.selectedPosition = target
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val steps = (dragOffset / itemHeight).roundToInt()
                dragOffset = 0f
                setSelectedPosition(adapter.selectedPosition + steps)
            }
        }
        return true
    }
}
