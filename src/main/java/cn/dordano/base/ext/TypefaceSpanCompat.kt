/*
 * A TypefaceSpan driven by a Typeface object rather than a family name. It sets that face on the
 * paint for both drawing and measuring, so measured width matches what is rendered. When the
 * paint's current style asks for bold or italic that the new face lacks, it fakes them.
 */
package cn.dordano.base.ext

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class TypefaceSpanCompat(val newType: Typeface) : TypefaceSpan(null as String?) {
    fun applyTypeface(paint: TextPaint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // These are the style bits requested but missing from tf. For example, paint BOLD_ITALIC
        // (3) and tf BOLD (1) give 3 and not 1, which is 2, so only italic is faked, using a skew.
        val fakeStyle = oldStyle and tf.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newType)
    }
}
