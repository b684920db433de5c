package app.toast

import android.app.Activity
import android.view.View
import android.widget.CompoundButton

/**
 * 视图点击与显示的工具，同名扩展函数的对象形式。
 */
object ViewClickUtils {
    fun <T : View> doClick(view: T, listener: T.() -> Unit) = view.doClick { listener() }

    fun <T : View> click(view: T, block: T.() -> Unit) = doClick(view, block)

    fun setOnClickViews(activity: Activity, vararg views: View, onClick: (View) -> Unit) = clickViews(*views, onClick = onClick)

    fun setClickListener(activity: Activity, views: Array<out View>, onClick: (View) -> Unit) = activity.clickViews(views, onClick)

    fun visible(view: View) = view.visible()

    fun show(view: View) = view.visible()

    fun showView(view: View) = view.visible()

    fun gone(view: View) = view.gone()

    fun hide(view: View) = view.gone()

    fun guardClick(view: View) = view.gone()

    fun visibleOrGone(view: View, visible: Boolean) = view.setVisible(visible)

    fun toggleSelected(view: View) = view.toggleSelected()

    fun toggleChecked(view: CompoundButton) = view.toggleChecked()
}
