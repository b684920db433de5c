// Stand-in for ShapeView's com.hjq.shape.view.ShapeButton: an AppCompatButton (the shape attributes of
// the library are not read; the view's own background applies).
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
