package cn.dordano.base.widget.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.dordano.base.R
import cn.dordano.base.widget.tablayout.listener.CustomTabEntity
import cn.dordano.base.widget.tablayout.listener.OnTabSelectListener

/**
 * 等分的标签栏: 每个标签有标题与选中/未选中图标, 可带消息小红点(MsgView), 选中标签下可画指示线
 */
class CommonTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val tabEntities = ArrayList<CustomTabEntity>()
    private var mCurrentTab = 0
    private var mListener: OnTabSelectListener? = null

    private val textSize: Float
    private val textSelectColor: Int
    private val textUnselectColor: Int
    private val iconVisible: Boolean
    private val iconGravity: Int
    private val indicatorHeight: Int
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout)
        textSize = ta.getDimension(R.styleable.CommonTabLayout_tl_textsize, sp(13f))
        textSelectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, ContextCompat.getColor(context, R.color.theme_color))
        textUnselectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, ContextCompat.getColor(context, R.color.color_99))
        iconVisible = ta.getBoolean(R.styleable.CommonTabLayout_tl_iconVisible, true)
        iconGravity = ta.getInt(R.styleable.CommonTabLayout_tl_iconGravity, Gravity.TOP)
        indicatorHeight = ta.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_indicator_height, 0)
        indicatorPaint.color = ta.getColor(R.styleable.CommonTabLayout_tl_indicator_color, textSelectColor)
        ta.recycle()
    }

    /** 设置标签数据, 重建全部标签 */
    fun setTabData(tabEntitys: ArrayList<CustomTabEntity>) {
        tabEntities.clear()
        tabEntities.addAll(tabEntitys)
        removeAllViews()
        val layout = when (iconGravity) {
            Gravity.LEFT -> R.layout.layout_tab_left
            Gravity.RIGHT -> R.layout.layout_tab_right
            Gravity.BOTTOM -> R.layout.layout_tab_bottom
            else -> R.layout.layout_tab_top
        }
        tabEntities.forEachIndexed { position, entity ->
            val tab = LayoutInflater.from(context).inflate(layout, this, false)
            tab.findViewById<TextView>(R.id.tv_tab_title).apply {
                text = entity.getTabTitle()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@CommonTabLayout.textSize)
            }
            tab.findViewById<ImageView>(R.id.iv_tab_icon).visibility = if (iconVisible) VISIBLE else GONE
            tab.setOnClickListener {
                if (mCurrentTab != position) {
                    setMCurrentTab(position)
                    mListener?.onTabSelected(position)
                } else {
                    mListener?.onTabReselected(position)
                }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabSelection()
    }

    fun setMListener(listener: OnTabSelectListener?) {
        mListener = listener
    }

    /** 选中标签(不回调监听) */
    fun setMCurrentTab(currentTab: Int) {
        mCurrentTab = currentTab
        updateTabSelection()
    }

    /** 标签的消息小红点, 由 BadgeStyler 设置数字与尺寸 */
    fun getMsgView(position: Int): MsgView = getChildAt(position).findViewById(R.id.rtv_msg_tip)

    private fun updateTabSelection() {
        tabEntities.forEachIndexed { position, entity ->
            val tab = getChildAt(position)
            val selected = position == mCurrentTab
            tab.findViewById<TextView>(R.id.tv_tab_title).setTextColor(if (selected) textSelectColor else textUnselectColor)
            tab.findViewById<ImageView>(R.id.iv_tab_icon)
                .setImageResource(if (selected) entity.getTabSelectedIcon() else entity.getTabUnselectedIcon())
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = getChildAt(mCurrentTab) ?: return
        if (indicatorHeight > 0) {
            canvas.drawRect(tab.left.toFloat(), (height - indicatorHeight).toFloat(), tab.right.toFloat(), height.toFloat(), indicatorPaint)
        }
    }

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
