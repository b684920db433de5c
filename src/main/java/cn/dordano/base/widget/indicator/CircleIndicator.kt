package cn.dordano.base.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.dordano.base.R

/**
 * ViewPager2 的页码圆点: 每页一个点, 当前页的点实色, 其余半透明
 */
class CircleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var viewPager: ViewPager2? = null
    private val dotWidth: Int
    private val dotHeight: Int
    private val dotMargin: Int
    private val dotDrawable: Int
    private val dotUnselectedDrawable: Int

    /** 页数变化时重建圆点, 注册到 ViewPager2 的 adapter 上 */
    val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = createIndicators()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = createIndicators()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = createIndicators()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BaseCircleIndicator)
        val dp5 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()
        dotWidth = ta.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_width, dp5)
        dotHeight = ta.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_height, dp5)
        dotMargin = ta.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_margin, dp5)
        dotDrawable = ta.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable, R.drawable.theme_color_radius)
        dotUnselectedDrawable = ta.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable_unselected, dotDrawable)
        ta.recycle()
        gravity = Gravity.CENTER
    }

    fun setViewPager(viewPager: ViewPager2) {
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        createIndicators()
    }

    private fun createIndicators() {
        removeAllViews()
        val pager = viewPager ?: return
        repeat(pager.adapter?.itemCount ?: 0) {
            addView(View(context), LayoutParams(dotWidth, dotHeight).apply { setMargins(dotMargin, dotMargin, dotMargin, dotMargin) })
        }
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            val selected = i == position
            getChildAt(i).setBackgroundResource(if (selected) dotDrawable else dotUnselectedDrawable)
            getChildAt(i).alpha = if (selected || dotUnselectedDrawable != dotDrawable) 1f else 0.4f
        }
    }
}
