/*
 * Sizes and fills a MsgView badge by editing its RelativeLayout.LayoutParams and reassigning them.
 * Both methods return quietly for a null view and cast the params, so a view in any other layout
 * type throws ClassCastException.
 */
package app.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import cn.dordano.base.widget.tablayout.MsgView

object BadgeStyler {
    /**
     * 设置小红点的尺寸(单位px)
     *
     * @param view
     * @param width
     */
    fun setBadgeSize(view: MsgView?, width: Int) {
        if (view == null)
            return
        val lp = view.layoutParams as RelativeLayout.LayoutParams
        lp.width = width
        // The one width value sets both sides, giving a square badge.
        lp.height = width
        view.layoutParams = lp
    }

    /**
     * 设置小红点显示的消息数, count<=0 时只显示无文字的小圆点
     */
    fun setBadgeCount(view: MsgView?, count: Int) {
        if (view == null) {
            return
        }
        val lp = view.layoutParams as RelativeLayout.LayoutParams
        val metrics = view.resources.displayMetrics
        // The view is made visible for every count, including zero and negatives.
        view.visibility = View.VISIBLE
        // A count of zero or less becomes a plain dot with no text and no stroke. At density 2.0,
        // 5dp gives 10 by 10 px.
        if (count <= 0) {
            view.strokeWidth = 0
            view.text = ""
            val heightDp = 5f
            lp.width = (heightDp * metrics.density).toInt()
            lp.height = (heightDp * metrics.density).toInt()
        } else {
            // For counts of one or more, the height is fixed at 18dp. At density 3.0 that is 54px,
            // and a count of 1 to 9 gives a 54 by 54 px square.
            val heightDp = 18f
            lp.height = (heightDp * metrics.density).toInt()
            if (count < 10) {
                lp.width = (heightDp * metrics.density).toInt()
                view.text = count.toString()
            } else if (count < 100) {
                // Two-digit counts let the width follow the text, with 6dp of padding on each
                // side.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                val paddingDp = 6f
                view.setPadding(
                    (paddingDp * metrics.density).toInt(), 0, (paddingDp *
                            metrics.density).toInt(), 0
                )
                view.text = count.toString()
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                val paddingDp = 6f
                view.setPadding(
                    (paddingDp * metrics.density).toInt(), 0, (paddingDp *
                            metrics.density).toInt(), 0
                )
                // Counts of 100 or more are capped in the label.
                view.text = "99+"
            }
        }
        view.layoutParams = lp
    }
}
