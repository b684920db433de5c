package app.toast

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * dp、sp转像素。
 */
object DimenUtils {
    fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics).roundToInt()

    fun dp2px(value: Int): Int = dp(value)

    fun sp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics).roundToInt()
}

val Int.dp: Int
    get() = DimenUtils.dp(this)

val Int.sp: Int
    get() = DimenUtils.sp(this)

fun dp2px(value: Int): Int = DimenUtils.dp(value)
