package cn.dordano.base.widget.tablayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cn.dordano.base.R

/**
 * 消息提示小红点: 圆角背景的文字, 可带描边; 宽高相等时为圆形
 */
class MsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private val bgColor: Int
    private var cornerRadius: Int
    private val strokeColor: Int
    private val isRadiusHalfHeight: Boolean
    private val isWidthHeightEqual: Boolean

    /** 描边宽度(px) */
    var strokeWidth: Int = 0
        set(value) {
            field = value
            applyBackground()
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView)
        bgColor = ta.getColor(R.styleable.MsgView_mv_backgroundColor, Color.parseColor("#F43530"))
        cornerRadius = ta.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0)
        strokeColor = ta.getColor(R.styleable.MsgView_mv_strokeColor, Color.WHITE)
        strokeWidth = ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0)
        isRadiusHalfHeight = ta.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, true)
        isWidthHeightEqual = ta.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false)
        ta.recycle()
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 10f
        applyBackground()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isWidthHeightEqual) maxOf(measuredWidth, measuredHeight).let { setMeasuredDimension(it, it) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isRadiusHalfHeight && cornerRadius != height / 2) {
            cornerRadius = height / 2
            applyBackground()
        }
    }

    private fun applyBackground() {
        background = GradientDrawable().apply {
            setColor(bgColor)
            cornerRadius = this@MsgView.cornerRadius.toFloat()
            setStroke(strokeWidth, strokeColor)
        }
    }
}
