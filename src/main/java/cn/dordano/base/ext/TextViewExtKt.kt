/*
 * Extension helpers for TextView that OR strike-through or underline into the paint flags, place
 * one compound drawable on a chosen edge at its minimum size, and toggle password masking. Two
 * helpers keep a view's enabled state in sync with the text of other views through TextWatchers;
 * each call adds a new watcher to every watched view. A countdown helper disables the view while a
 * one-second timer ticks, re-enables it on finish, and cancels the timer when the lifecycle owner
 * is destroyed.
 */
package cn.dordano.base.ext

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.toast.GravityEdge
import kotlin.math.roundToInt

/**
 * 应用删除线
 */
fun TextView.applyStrikeThrough() {
    // The flag is added to the existing paint flags, so strike-through and underline can combine
    // and anti-alias is kept.
    this.paint.flags = this.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * 应用下划线
 */
fun TextView.applyUnderline() {
    this.paint.flags = this.paint.flags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * 添加 CompoundDrawable （样式）
 * @param location 图片位置
 * @param resId 图片资源
 */
fun TextView.setCompoundDrawableRes(location: GravityEdge, @DrawableRes resId: Int): TextView {
    // setCompoundDrawables draws with whatever bounds the drawable already has, so the bounds are
    // set here to its minimum width and height. If the drawable can't be loaded the result is
    // null, and the chosen edge ends up empty.
    val compoundDrawable = ContextCompat.getDrawable(context, resId)?.apply {
        this.setBounds(0, 0, this.minimumWidth, this.minimumHeight)
    }
    return when (location) {
        // Each branch passes null for the other three edges, so any drawable already on them is
        // removed. The when has no else, so these four cases cover every GravityEdge.
        GravityEdge.START -> this.apply { this.setCompoundDrawables(compoundDrawable, null, null, null) }
        GravityEdge.END -> this.apply { this.setCompoundDrawables(null, null, compoundDrawable, null) }
        GravityEdge.TOP -> this.apply { this.setCompoundDrawables(null, compoundDrawable, null, null) }
        GravityEdge.BOTTOM -> this.apply { this.setCompoundDrawables(null, null, null, compoundDrawable) }
    }
}


/**
 * 添加 CompoundDrawable （非样式）
 * @param location 图片位置
 * @param drawable 图片
 */
fun TextView.setCompoundDrawable(location: GravityEdge, drawable: Drawable): TextView {
    // The caller's drawable is changed in place, and any bounds it had are overwritten.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    return when (location) {
        GravityEdge.START -> this.apply { this.setCompoundDrawables(drawable, null, null, null) }
        GravityEdge.END -> this.apply { this.setCompoundDrawables(null, null, drawable, null) }
        GravityEdge.TOP -> this.apply { this.setCompoundDrawables(null, drawable, null, null) }
        GravityEdge.BOTTOM -> this.apply { this.setCompoundDrawables(null, null, null, drawable) }
    }
}


/**
 * 监听条件绑定
 * @param textViews 监听哪些Texts
 * @param block 动态监听条件
 */
inline fun TextView.enableWhen(textViews: Array<TextView>, crossinline block: Array<TextView>.() -> Boolean) {
    // The condition is evaluated once up front, so the state is right before any edit. Afterwards
    // block always receives the whole array, not just the view that changed.
    this.isEnabled = block(textViews)
    textViews.forEach { tv ->
        tv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An edit in any one watched view re-evaluates the condition across all of them.
                this@enableWhen.isEnabled = block(textViews)
            }
        })
    }
}


/**
 * 确定按钮是否允许
 */
fun TextView.enableWhenAllNotBlank(vararg textViews: TextView) {
    // all() on an empty vararg is true, so with no views passed the target simply stays enabled.
    this.isEnabled = textViews.all { it.isNotBlank }
    textViews.forEach { tv ->
        tv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                this@enableWhenAllNotBlank.isEnabled = textViews.all { it.isNotBlank }
            }
        })
    }
}

fun TextView.getTextString() = this.text.toString()


/**
 * 是否为空
 */
fun TextView.isBlank(): Boolean =
    this.text.toString().isBlank()


/**
 * 不为空
 */
val TextView.isNotBlank: Boolean
    get() = !this.text.toString().isBlank()

/**
 * 密码可见?
 */
fun TextView.isPasswordVisible() = (this.transformationMethod != PasswordTransformationMethod.getInstance())

/**
 * 设置密码可见
 */
fun TextView.setPasswordVisible(visible: Boolean) {
    // The visible state uses HideReturnsTransformationMethod, which shows the characters.
    // isPasswordVisible counts anything other than the password singleton as visible, including a
    // null method.
    if (visible)
        this.transformationMethod = HideReturnsTransformationMethod.getInstance()
    else
        this.transformationMethod = PasswordTransformationMethod.getInstance()
}

/**
 * 倒计时
 * @param countDownInSeconds 秒
 * @param onTick 倒计时动作
 * @param onFinish 倒计时完毕动作
 */
fun TextView.startCountDown(
    lifecycleOwner: LifecycleOwner,
    countDownInSeconds: Long = 60,
    onTick: TextView.(seconds: Int) -> Unit,
    onFinish: TextView.() -> Unit
): CountDownTimer {
    // Both arguments are in milliseconds. The default of 60 s gives 60000 ms, with a tick every
    // 1000 ms. The view is disabled on each tick, not before start().
    val timer = object : CountDownTimer(countDownInSeconds * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            this@startCountDown.isEnabled = false
            // Remaining time is rounded to whole seconds. For example, 59960 ms becomes 59.96 and
            // then 60, so small timer lag doesn't show one second too few.
            onTick.invoke(this@startCountDown, (millisUntilFinished / 1000f).roundToInt())
        }

        override fun onFinish() {
            this@startCountDown.isEnabled = true
            onFinish.invoke(this@startCountDown)
        }
    }
    timer.start()
    lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // cancel() suppresses onFinish, so a countdown cut short by ON_DESTROY never
            // re-enables the view or runs the finish callback.
            if (event == Lifecycle.Event.ON_DESTROY)
                timer.cancel()
        }
    })
    // The timer is returned so callers can cancel it early; the lifecycle observer stays
    // registered either way.
    return timer
}

/**
 * 清除高亮
 */
fun TextView.clearHighlight() {
    // Zero is a fully transparent colour, so the selection highlight is no longer drawn.
    this.highlightColor = 0
}
