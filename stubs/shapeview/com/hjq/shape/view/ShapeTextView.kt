// Stand-in for ShapeView's com.hjq.shape.view.ShapeTextView: an AppCompatTextView (the shape attributes
// of the library are not read; the view's own background applies).
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
