package app.toast

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.ui.DebouncedClickListener
import razerdp.basepopup.BasePopupWindow

fun <T : View> T.visible(): T = apply { visibility = View.VISIBLE }

fun <T : View> T.gone(): T = apply { visibility = View.GONE }

fun visible(vararg views: View) = views.forEach { it.visible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

/**
 * true（默认）显示，false隐藏。
 */
fun View.setVisible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible(visible: Boolean) = setVisible(visible)

@JvmName("setViewVisible")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun View.goneIf(gone: Boolean) = setVisible(!gone)

/**
 * 显示并按T返回自身，类型不符时为null。
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.getRealView(): T? = visible() as? T

/**
 * 防重复点击，间隔见DebouncedClickListener。
 */
fun <T : View> T.doClick(onClick: T.(T) -> Unit) = setOnClickListener(DebouncedClickListener { onClick(this, this) })

fun clickViews(vararg views: View, onClick: (View) -> Unit) = views.forEach { view -> view.doClick { onClick(it) } }

@JvmName("clickViewArray")
fun Activity.clickViews(views: Array<out View>, onClick: (View) -> Unit) = clickViews(*views, onClick = onClick)

fun View.toggleSelected() {
    isSelected = !isSelected
}

fun CompoundButton.toggleChecked() = toggle()

fun TextView.clearText() {
    text = ""
}

@JvmName("clearTextOf")
fun clearText(view: TextView) = view.clearText()

/**
 * 留出状态栏的高度。
 */
fun View.adjustForStatusBar() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (id > 0) updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin += resources.getDimensionPixelSize(id) }
}

fun BasePopupWindow.start(intent: Intent) = context.startActivity(intent)

/**
 * 按下时半透明的状态效果，不拦截点击。
 */
fun View.addStateEffect() = setOnTouchListener { v, event ->
    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
    }
    false
}
